/*
 * Mutable serializable bean holding a head picture URL and a start and end Date, each with a plain
 * getter and setter.
 */
package com.mivilor.main.app.home.vo;

import java.io.Serializable;
import java.util.Date;

/**
 * 品牌团活动: 头图和起止时间.
 */
public class CutActivityVO implements Serializable {
    private static final long serialVersionUID = 1L;

    private String headpicUrl;
    private Date startTime;
    private Date endTime;

    public String getHeadpicUrl() {
        return headpicUrl;
    }

    public void setHeadpicUrl(String headpicUrl) {
        this.headpicUrl = headpicUrl;
    }

    public Date getStartTime() {
        return startTime;
    }

    /**
     * Setters store the Date reference as given and never compare start with end, so a later
     * change to the caller's Date shows here too.
     */
    public void setStartTime(Date startTime) {
        this.startTime = startTime;
    }

    public Date getEndTime() {
        return endTime;
    }

    public void setEndTime(Date endTime) {
        this.endTime = endTime;
    }
}
