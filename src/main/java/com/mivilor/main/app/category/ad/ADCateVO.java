/*
 * A serializable value object for one category ad entry, deserialized with Gson from the category
 * ad response. It holds the hot, link, picture, track and words strings plus an integer type.
 */
package com.mivilor.main.app.category.ad;

import java.io.Serializable;

public class ADCateVO implements Serializable {
    /**
     * A fixed serialVersionUID keeps serialized instances readable while the field set stays
     * compatible.
     */
    private static final long serialVersionUID = -5460754889578634195L;
    /**
     * hot is private and reached only through its accessors, while the other fields are also
     * public.
     */
    private String hot;
    public String linkUrl;
    public String picUrl;
    public String track;
    public int type;
    public String words;

    public String getHot() {
        return hot;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public String getTrack() {
        return track;
    }

    public int getType() {
        return type;
    }

    public String getWords() {
        return words;
    }

    public void setHot(String hot) {
        this.hot = hot;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public void setTrack(String track) {
        this.track = track;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setWords(String words) {
        this.words = words;
    }
}
