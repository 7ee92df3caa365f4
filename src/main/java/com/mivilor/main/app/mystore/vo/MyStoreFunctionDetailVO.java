/*
 * Plain data bean: each getter returns the field its setter stored, without checks. A new instance
 * holds img 0 and null strings.
 */
package com.mivilor.main.app.mystore.vo;

import java.io.Serializable;

/**
 * One entry of the my-store function grid: its icon (a drawable, or a picture's address), title,
 * link and tracking id.
 */
public class MyStoreFunctionDetailVO implements Serializable {

    /**
     * Fixed at 1 so serialized copies stay readable while the fields remain compatible under Java
     * serialization rules.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Reads 0 when never set, because an int cannot be null.
     */
    private int img;
    private String imgUrl;
    private String title;
    private String linkUrl;
    private String trackerId;

    public int getImg() {
        return img;
    }

    public void setImg(int img) {
        this.img = img;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public String getTrackerId() {
        return trackerId;
    }

    public void setTrackerId(String trackerId) {
        this.trackerId = trackerId;
    }
}
