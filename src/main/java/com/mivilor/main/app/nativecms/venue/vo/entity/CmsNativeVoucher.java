/*
 * Serializable entity for a voucher entry: a coupon id, picture URL, background colour and two
 * width/height pairs, with plain accessors and no checks.
 */
package com.mivilor.main.app.nativecms.venue.vo.entity;

import java.io.Serializable;

public class CmsNativeVoucher implements Serializable {
    /**
     * An explicit id keeps older serialized vouchers readable after compatible field changes.
     */
    private static final long serialVersionUID = 4729414111837330837L;
    private String bgColor;
    /**
     * A separate field from id; either one may be null until set.
     */
    private Long couponId;
    private Long id;
    /**
     * An Integer rather than a Boolean, so it can hold null or any number; no allowed values are
     * enforced here.
     */
    private Integer hasStyle;
    /**
     * The original and setup sizes are independent boxed pairs; code that derives an aspect ratio
     * from either pair must guard against null and zero before dividing.
     */
    private Integer originalHeight;
    private Integer originalWidth;
    private String picUrl;
    private Integer setupHeight;
    private Integer setupWidth;
    /**
     * Null until set; ordering by sort must decide where null entries go.
     */
    private Integer sort;
    /**
     * Has the same Long type as the id that CmsNativeSubGroup inherits from AbsColumnVO.
     */
    private Long subGroupId;
    /**
     * Free text with a getter and setter like the rest; nothing inside this class reads it.
     */
    private String comment;

    public String getBgColor() {
        return this.bgColor;
    }

    public String getComment() {
        return this.comment;
    }

    public Long getCouponId() {
        return this.couponId;
    }

    public Integer getHasStyle() {
        return this.hasStyle;
    }

    public Long getId() {
        return this.id;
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

    public Integer getSort() {
        return this.sort;
    }

    public Long getSubGroupId() {
        return this.subGroupId;
    }

    public void setBgColor(String bgColor) {
        this.bgColor = bgColor;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setCouponId(Long couponId) {
        this.couponId = couponId;
    }

    public void setHasStyle(Integer hasStyle) {
        this.hasStyle = hasStyle;
    }

    public void setId(Long id) {
        this.id = id;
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

    public void setSort(Integer sort) {
        this.sort = sort;
    }

    public void setSubGroupId(Long subGroupId) {
        this.subGroupId = subGroupId;
    }
}
