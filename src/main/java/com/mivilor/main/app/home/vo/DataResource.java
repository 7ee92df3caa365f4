/*
 * Serializable bean holding a link URL, a track string, an int type and display words, with plain
 * accessors.
 */
package com.mivilor.main.app.home.vo;

import java.io.Serializable;

public class DataResource implements Serializable {

    private static final long serialVersionUID = -2314843609140080342L;

    private String linkUrl;
    private String track;
    /**
     * type is a primitive int, so an unset instance reports 0 rather than null.
     */
    private int type;
    private String words;

    public String getLinkUrl() {
        return linkUrl;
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

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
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
