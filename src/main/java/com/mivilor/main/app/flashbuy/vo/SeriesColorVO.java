/*
 * Pairs a color string with a picture URL string; both are null until their setters are called,
 * and nothing checks or derives them.
 */
package com.mivilor.main.app.flashbuy.vo;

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
