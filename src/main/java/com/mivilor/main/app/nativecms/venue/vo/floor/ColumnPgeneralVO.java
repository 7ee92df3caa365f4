/*
 * Holds the settings of a product block on a general floor: the product group and optional ad
 * group to show, the target group id, an extension id, an attribute count, display switches, and
 * the buy and out-of-stock texts. Every field is a boxed type, so null marks a value that was
 * never set. There are only plain accessors, with no checks between fields.
 */
package com.mivilor.main.app.nativecms.venue.vo.floor;

import com.mivilor.main.app.nativecms.venue.vo.AbsColumnVO;

import java.io.Serializable;

/**
 * 商品块（普通楼层）
 */
public class ColumnPgeneralVO extends AbsColumnVO implements Serializable {
    
    /**
     * 广告组信息
     */
    private CmsNativeAdGroupVO adGroup;
    
    /**
     * 属性数量
     */
    private Integer attrsNum;

    /**
     * 是否显示角标
     */
    private Boolean displayCornerMark;
    
    /**
     * 是否显示参考价格
     */
    private Boolean displayRefPrice;
    
    /**
     * 是否显示文字
     */
    private Boolean displayWords;
    
    /**
     * 扩展Id
     */
    private Long extId;
    
    /**
     * 是否有广告
     */
    private Boolean hasAds;
    
    /**
     * 商品组信息
     */
    private CmsNativeProductGroupVO proGroup;
    
    /**
     * 购买文案
     */
    private String productBuyInfo;
    
    /**
     * 缺货时显示文案
     */
    private String productNoStockShow;

    /**
     * 商品组Id
     */
    private Long targetId;

    

    public CmsNativeAdGroupVO getAdGroup() {
        return adGroup;
    }

    /**
     * Integer here, unlike the long used for the same field in ColumnPrushVO, so it can be null.
     */
    public Integer getAttrsNum() {
        return attrsNum;
    }

    /**
     * Returns a Boolean that is null when unset; using it directly in a condition unboxes it and
     * throws NullPointerException in that case.
     */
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

    /**
     * Nothing here ties hasAds to adGroup; a true flag with a null group, or the reverse, is
     * stored as given.
     */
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

    /**
     * targetId and extId are separate values, and setting one leaves the other unchanged.
     */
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
