/*
 * Pairs a banner image address with a link address as a serializable value object.
 */
package com.mivilor.main.app.virtualbz.mobilecharge.common;

import java.io.Serializable;

public class MobileChargeBannerVO implements Serializable {

    private static final long serialVersionUID = 3613293972262621585L;
    private String imageUrl;
    private String linkUrl;
    /**
     * The accessor property names differ from the fields imageUrl and linkUrl; bean-based mappers
     * see the accessor names, while Java serialization uses the field names.
     */
    public String getAppLinkUrl() {
        return linkUrl;
    }
    public String getBannerPicture() {
        return imageUrl;
    }
    public void setAppLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }
    public void setBannerPicture(String imageUrl) {
        this.imageUrl = imageUrl;
    }




}
