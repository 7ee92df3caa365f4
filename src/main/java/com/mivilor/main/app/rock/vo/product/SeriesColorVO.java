/*
 * Serializable value holder that pairs a color string with a picUrl string; the accessors set and
 * return fields with no checks, so either may be null.
 */
package com.mivilor.main.app.rock.vo.product;

import java.io.Serializable;

public class SeriesColorVO implements Serializable {
    private static final long serialVersionUID = 8775297933990665709L;

    private String color;

    private String picUrl;

    public String getColor() {
        return this.color;
    }

    public String getPicUrl() {
        return this.picUrl;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }
}
