/*
 * Pairs a color text with a default picture address. Both start null and are stored as set;
 * nothing here checks how they relate.
 */
package com.mivilor.main.app.rock.vo.coupon;

import java.io.Serializable;

public class SerialColorAndImageVO implements Serializable {
    private static final long serialVersionUID = -6395126788863077120L;
    private String color;
    private String defaultPicUrl;

    public String getColor() {
        return color;
    }

    public String getDefaultPicUrl() {
        return defaultPicUrl;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setDefaultPicUrl(String defaultPicUrl) {
        this.defaultPicUrl = defaultPicUrl;
    }

}
