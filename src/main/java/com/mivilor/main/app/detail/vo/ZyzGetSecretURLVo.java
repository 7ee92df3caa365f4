/*
 * Holds four share strings, a main title, a subtitle, an image URL and a target URL, each set and
 * read through its own getter and setter with no checks.
 */
package com.mivilor.main.app.detail.vo;

import java.io.Serializable;

public class ZyzGetSecretURLVo implements Serializable {

    private static final long serialVersionUID = -4236922352658741881L;

    /**
     * The underscores carry into the accessor names, so bean-style property names come out as
     * main_title, share_img_url, share_target_url and sub_title, not camel case.
     */
    private String main_title;
    private String share_img_url;
    private String share_target_url;
    private String sub_title;

    public String getMain_title() {
        return main_title;
    }

    public String getShare_img_url() {
        return share_img_url;
    }

    public String getShare_target_url() {
        return share_target_url;
    }

    public String getSub_title() {
        return sub_title;
    }

    public void setMain_title(String main_title) {
        this.main_title = main_title;
    }

    public void setShare_img_url(String share_img_url) {
        this.share_img_url = share_img_url;
    }

    public void setShare_target_url(String share_target_url) {
        this.share_target_url = share_target_url;
    }

    public void setSub_title(String sub_title) {
        this.sub_title = sub_title;
    }
}
