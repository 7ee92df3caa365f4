/*
 * Serializable pair of a color name and a picture URL, set and read through plain accessors; unset
 * fields remain null.
 */
package com.mivilor.main.app.groupon.vo;

import java.io.Serializable;

public class SeriesColorVO implements Serializable {

    private static final long serialVersionUID = 8775297933990665709L;
    private String color;
    private String picUrl;

    public String getColor() {
        return color;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

}
