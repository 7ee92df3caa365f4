/*
 * Holds one time module record: its ids, image, start and end times, and a reminder flag, text and
 * time. The three times are primitive longs, so unset ones read as 0 rather than null, while
 * remind is boxed and may be null.
 */
package com.mivilor.main.app.nativecms.anniversary.vo.bean;

import java.io.Serializable;

/**
 * 时光模板表(CmsBizTime)实体类
 */

public class CmsBizTime implements Serializable {

    /**
     * 模块id
     */
    private Long columnId;
    /**
     * 结束时间
     */
    private long endTime;
    /**
     * 主键id
     */
    private Long id;
    /**
     * img
     */
    private String img;
    /**
     * 是否开启推送
     */
    private Integer remind;
    /**
     * 推送内容
     */
    private String remindContent;
    /**
     * 推送时间
     */
    private long remindTime;

    /**
     * 开始时间
     */
    private long startTime;

    /**
     * Fixed serialization id; changing it breaks reading of earlier serialized records.
     */
    private static final long serialVersionUID = -8565581363688920511L;

    public Long getColumnId() {
        return columnId;
    }

    public long getEndTime() {
        return endTime;
    }

    public Long getId() {
        return id;
    }

    public String getImg() {
        return img;
    }

    /**
     * Boxed, so a check such as getRemind() == 1 unboxes and throws NullPointerException when the
     * flag was never set.
     */
    public Integer getRemind() {
        return remind;
    }

    public String getRemindContent() {
        return remindContent;
    }

    public long getRemindTime() {
        return remindTime;
    }

    /**
     * A stored 0 is indistinguishable from an unset start.
     */
    public long getStartTime() {
        return startTime;
    }

    public void setColumnId(Long columnId) {
        this.columnId = columnId;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setRemind(Integer remind) {
        this.remind = remind;
    }

    public void setRemindContent(String remindContent) {
        this.remindContent = remindContent;
    }

    public void setRemindTime(long remindTime) {
        this.remindTime = remindTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

}
