/*
 * Serializable holder for one ad entry, with plain getters and setters and a toString that lists
 * every field. Every field is a boxed or reference type, so any of them can be null when the
 * source leaves it out, and callers must check before unboxing. Nothing is checked or derived.
 */
package com.mivilor.main.app.monster.vo;

import java.io.Serializable;
import java.util.Date;

/**
 * No serialVersionUID is declared, so Java computes one from the fields, and changing them changes
 * it.
 */
public class GameAd implements Serializable {
    Long id;
    Long gameId;
    Integer urlType;
    /**
     * Integer rather than int, so code that unboxes it for sorting or adding up weights throws
     * NullPointerException when it is null.
     */
    Integer adWeight;
    String adUrl;
    String adPic;
    /**
     * The start and end Date objects are stored and returned by reference, so changing a returned
     * Date changes this ad.
     */
    Date startTime;
    Date endTime;
    String adName;
    String adComment;

    public String getAdComment() {
        return adComment;
    }

    public String getAdName() {
        return adName;
    }

    public String getAdPic() {
        return adPic;
    }

    public String getAdUrl() {
        return adUrl;
    }

    public Integer getAdWeight() {
        return adWeight;
    }

    public Date getEndTime() {
        return endTime;
    }

    public Long getGameId() {
        return gameId;
    }

    public Long getId() {
        return id;
    }

    public Date getStartTime() {
        return startTime;
    }

    public Integer getUrlType() {
        return urlType;
    }

    public void setAdComment(String adComment) {
        this.adComment = adComment;
    }

    public void setAdName(String adName) {
        this.adName = adName;
    }

    public void setAdPic(String adPic) {
        this.adPic = adPic;
    }

    public void setAdUrl(String adUrl) {
        this.adUrl = adUrl;
    }

    public void setAdWeight(Integer adWeight) {
        this.adWeight = adWeight;
    }

    public void setEndTime(Date endTime) {
        this.endTime = endTime;
    }

    public void setGameId(Long gameId) {
        this.gameId = gameId;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setStartTime(Date startTime) {
        this.startTime = startTime;
    }

    public void setUrlType(Integer urlType) {
        this.urlType = urlType;
    }

    /**
     * Adds each field by hand in declaration order, so a new field must be added here too.
     */
    @Override
    public String toString() {
        return "GameAd{" +
                "id=" + id +
                ", gameId=" + gameId +
                ", urlType=" + urlType +
                ", adWeight=" + adWeight +
                ", adUrl='" + adUrl + '\'' +
                ", adPic='" + adPic + '\'' +
                ", startTime=" + startTime +
                ", endTime=" + endTime +
                ", adName='" + adName + '\'' +
                ", adComment='" + adComment + '\'' +
                '}';
    }
}
