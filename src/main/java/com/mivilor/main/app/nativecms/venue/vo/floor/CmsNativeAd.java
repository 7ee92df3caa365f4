/*
 * Serializable record for one ad inside a sub-group: picture, link, size pairs, title and weight,
 * on top of the shared column fields it inherits from AbsColumnVO.
 */
package com.mivilor.main.app.nativecms.venue.vo.floor;

import com.mivilor.main.app.nativecms.venue.vo.AbsColumnVO;

import java.io.Serializable;

/**
 * Serializable is already inherited from AbsColumnVO, so the extra implements clause changes
 * nothing.
 */
public class CmsNativeAd extends AbsColumnVO implements Serializable {
    /**
     * Holds a Long of the same type as the id CmsNativeAdGroup inherits, alongside subGroupId for
     * the sub-group level.
     */
    private Long adGroupId;
    private Long subGroupId;
    /**
     * An Integer here, while CmsNativeProduct has a Boolean hasPms, so code that handles both must
     * read each type its own way.
     */
    private Integer hasPMS;
    /**
     * Stored as given; nothing here checks its format or pairs it with urlType.
     */
    private String linkUrl;
    private String userDirection;
    /**
     * The original and setup sizes are separate boxed pairs; dividing width by height for an
     * aspect ratio needs null and zero checks first. For example, 750 by 300 gives 2.5.
     */
    private Integer originalHeight;
    private Integer originalWidth;
    private String picUrl;
    private Integer setupHeight;
    private Integer setupWidth;
    private String adComment;
    private String title;
    /**
     * An Integer code with no values enforced here; null until set.
     */
    private Integer urlType;
    /**
     * Null until set, so summing or comparing weights by unboxing throws NullPointerException on a
     * missing one.
     */
    private Integer weight;

    public String getAdComment() {
        return this.adComment;
    }

    public Long getAdGroupId() {
        return this.adGroupId;
    }

    public Integer getHasPMS() {
        return this.hasPMS;
    }

    public String getLinkUrl() {
        return this.linkUrl;
    }

    public Integer getOriginalHeight() {
        return this.originalHeight;
    }

    public Integer getOriginalWidth() {
        return this.originalWidth;
    }

    public String getPicUrl() {
        return this.picUrl;
    }

    public Integer getSetupHeight() {
        return this.setupHeight;
    }

    public Integer getSetupWidth() {
        return this.setupWidth;
    }

    public Long getSubGroupId() {
        return this.subGroupId;
    }

    public String getTitle() {
        return this.title;
    }

    public Integer getUrlType() {
        return this.urlType;
    }

    public String getUserDirection() {
        return this.userDirection;
    }

    public Integer getWeight() {
        return this.weight;
    }

    public void setAdComment(String adComment) {
        this.adComment = adComment;
    }

    public void setAdGroupId(Long adGroupId) {
        this.adGroupId = adGroupId;
    }

    public void setHasPMS(Integer hasPMS) {
        this.hasPMS = hasPMS;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public void setOriginalHeight(Integer originalHeight) {
        this.originalHeight = originalHeight;
    }

    public void setOriginalWidth(Integer originalWidth) {
        this.originalWidth = originalWidth;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public void setSetupHeight(Integer setupHeight) {
        this.setupHeight = setupHeight;
    }

    public void setSetupWidth(Integer setupWidth) {
        this.setupWidth = setupWidth;
    }

    public void setSubGroupId(Long subGroupId) {
        this.subGroupId = subGroupId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrlType(Integer urlType) {
        this.urlType = urlType;
    }

    public void setUserDirection(String userDirection) {
        this.userDirection = userDirection;
    }

    public void setWeight(Integer weight) {
        this.weight = weight;
    }
}
