/*
 * Carries the settings of a product column on top of what AbsColumnVO holds. These are a product
 * group, an optional ad group with a hasAds flag, switches for the corner mark, reference price
 * and words, an attribute count, two display texts and two Long ids. Getters and setters only move
 * values in and out. Nothing checks that hasAds agrees with adGroup or that proGroup is set.
 */
package com.mivilor.main.app.nativecms.babel.vo.floor;

import com.mivilor.main.app.nativecms.babel.vo.AbsColumnVO;

import java.io.Serializable;

public class ColumnPgeneralVO extends AbsColumnVO implements Serializable {
    /**
     * Both group references are stored as given rather than copied, so later changes to a
     * passed-in group show through this object.
     */
    private CmsNativeAdGroupVO adGroup;
    /**
     * Every field is a wrapper type and starts null. A caller that unboxes one directly, as in if
     * (vo.getHasAds()), gets a NullPointerException until the setter has received a non-null
     * value.
     */
    private Integer attrsNum;
    private Boolean displayCornerMark;
    private Boolean displayRefPrice;
    private Boolean displayWords;
    /**
     * extId and targetId are independent Long values. Neither is derived from the groups, and a
     * null id passes through unchanged.
     */
    private Long extId;
    private Boolean hasAds;
    private CmsNativeProductGroupVO proGroup;
    private String productBuyInfo;
    private String productNoStockShow;
    private Long targetId;

    public CmsNativeAdGroupVO getAdGroup() {
        return adGroup;
    }

    public Integer getAttrsNum() {
        return attrsNum;
    }

    public Boolean getDisplayCornerMark() {
        return displayCornerMark;
    }

    public Boolean getDisplayRefPrice() {
        return displayRefPrice;
    }

    public Boolean getDisplayWords() {
        return displayWords;
    }

    public Long getExtId() {
        return extId;
    }

    public Boolean getHasAds() {
        return hasAds;
    }

    public CmsNativeProductGroupVO getProGroup() {
        return proGroup;
    }

    public String getProductBuyInfo() {
        return productBuyInfo;
    }

    public String getProductNoStockShow() {
        return productNoStockShow;
    }

    public Long getTargetId() {
        return targetId;
    }

    public void setAdGroup(CmsNativeAdGroupVO adGroup) {
        this.adGroup = adGroup;
    }

    public void setAttrsNum(Integer attrsNum) {
        this.attrsNum = attrsNum;
    }

    public void setDisplayCornerMark(Boolean displayCornerMark) {
        this.displayCornerMark = displayCornerMark;
    }

    public void setDisplayRefPrice(Boolean displayRefPrice) {
        this.displayRefPrice = displayRefPrice;
    }

    public void setDisplayWords(Boolean displayWords) {
        this.displayWords = displayWords;
    }

    public void setExtId(Long extId) {
        this.extId = extId;
    }

    public void setHasAds(Boolean hasAds) {
        this.hasAds = hasAds;
    }

    public void setProGroup(CmsNativeProductGroupVO proGroup) {
        this.proGroup = proGroup;
    }

    public void setProductBuyInfo(String productBuyInfo) {
        this.productBuyInfo = productBuyInfo;
    }

    public void setProductNoStockShow(String productNoStockShow) {
        this.productNoStockShow = productNoStockShow;
    }

    public void setTargetId(Long targetId) {
        this.targetId = targetId;
    }
}
