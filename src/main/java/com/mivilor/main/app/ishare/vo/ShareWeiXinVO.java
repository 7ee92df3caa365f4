/*
 * Holds a share link and a QR value; both start as empty strings, so getters return "" until a
 * setter assigns something else.
 */
package com.mivilor.main.app.ishare.vo;

import java.io.Serializable;

public class ShareWeiXinVO implements Serializable {

    private static final long serialVersionUID = -3028634556640568127L;

    private String url = "";

    private String qr = "";

    public String getQr() {
        return qr;
    }

    public String getUrl() {
        return url;
    }

    public void setQr(String qr) {
        this.qr = qr;
    }

    public void setUrl(String url) {
        this.url = url;
    }

}
