/*
 * Pairs a colour label with a picture URL for one colour choice; both are plain strings that stay
 * null until set and are never checked.
 */
package com.mivilor.main.app.cart.vo;

import java.io.Serializable;

/**
 * 颜色（电器下单）
 */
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
