/*
 * Serializable holder pairing a color string with a picture URL, filled through its setters and
 * read back through getters with no checks or defaults, so unset fields stay null.
 */
package com.mivilor.main.app.groupon.vo;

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
