/*
 * Mutable serializable ad holding a type string, an Integer place, an image URL and a link URL,
 * each with a getter and setter.
 */
package com.mivilor.main.app.home.vo;

import java.io.Serializable;

/**
 * 剁手价页面的广告: "dbggw" 页尾今日倒数广告, "lwjggw" 专列广告位 (place 为所在栏目的序号).
 */
public class TodayAdVO implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Match type with equals, since == compares string identity.
     */
    private String type;
    /**
     * place is boxed and stays null unless set; unboxing it then throws.
     */
    private Integer place;
    private String imageUrl;
    private String linkUrl;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Integer getPlace() {
        return place;
    }

    public void setPlace(Integer place) {
        this.place = place;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }
}
