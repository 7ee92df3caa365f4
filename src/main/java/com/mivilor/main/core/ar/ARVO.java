/*
 * A serializable data holder for one AR entry, with a plain getter and setter for each field and
 * no other logic.
 */
package com.mivilor.main.core.ar;

import java.io.Serializable;

/**
 * One AR activity: the target picture to recognise (picUrl, downloaded to targetPath), the video
 * it plays (linkUrl, downloaded to videoPath), its title, remark and time window, and whether the
 * server has withdrawn it (delete, 1 when it has).
 */
public class ARVO implements Serializable {

    /**
     * Fixed so that instances serialized earlier still read back after compatible field changes.
     */
    private static final long serialVersionUID = 1L;

    /**
     * A boxed type, so null means the id was never set.
     */
    private Integer id;
    private String title;
    private String picUrl;
    private String linkUrl;
    /**
     * Local file paths, unlike the two URLs above; both are null until set.
     */
    private String targetPath;
    private String videoPath;
    /**
     * Times are kept exactly as the strings given; no format is checked or parsed here.
     */
    private String startTime;
    private String endTime;
    private String remark;
    /**
     * Boxed and possibly null: compare with equals, or check for null before unboxing, when
     * testing for 1.
     */
    private Integer delete;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public String getTargetPath() {
        return targetPath;
    }

    public void setTargetPath(String targetPath) {
        this.targetPath = targetPath;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public Integer getDelete() {
        return delete;
    }

    public void setDelete(Integer delete) {
        this.delete = delete;
    }
}
