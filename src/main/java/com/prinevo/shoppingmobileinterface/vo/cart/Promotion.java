/*
 * Carries one promotion's description: display name, owning merchant id, promotion and level ids,
 * condition and content values with a content type, a buy-more amount, redemption options with a
 * selection type, and the ids of the main entries it covers. Item and PromotionGift each refer to
 * one of these, and MobileCart holds lists of them. Values are stored and returned as given.
 * BigDecimal and list fields stay null until set, while the numeric ids and int fields default to
 * zero.
 */
package com.prinevo.shoppingmobileinterface.vo.cart;

import com.googlecode.jsonplugin.annotations.JSON;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class Promotion implements Serializable {

    private static final long serialVersionUID = -4146700814787590250L;

    private String displayName;

    private long merchantId;

    private List<PromotionRedemption> redemptionList;

    /**
     * May be null, since nothing here sets a default, so readers must check before doing
     * arithmetic.
     */
    private BigDecimal buyMore;

    private long promotionLevelId;

    /**
     * Plain int code with no constants or range check in this class; zero until set.
     */
    private int contentType;

    private BigDecimal contentValue;

    private long promotionId;

    private BigDecimal conditionValue;

    private int redemptionSelectType;

    private List<Long> mainPmInfoIds;

    public BigDecimal getBuyMore() {
        return buyMore;
    }

    public BigDecimal getConditionValue() {
        return conditionValue;
    }

    public int getContentType() {
        return contentType;
    }

    public BigDecimal getContentValue() {
        return contentValue;
    }

    public String getDisplayName() {
        return displayName;
    }

    /**
     * Hidden from JSON output by the jsonplugin annotation, but still written by Java
     * serialization because the field is not transient.
     */
    @JSON(serialize = false)
    public List<Long> getMainPmInfoIds() {
        return mainPmInfoIds;
    }

    public long getMerchantId() {
        return merchantId;
    }

    public long getPromotionId() {
        return promotionId;
    }

    public long getPromotionLevelId() {
        return promotionLevelId;
    }

    public List<PromotionRedemption> getRedemptionList() {
        return redemptionList;
    }

    public int getRedemptionSelectType() {
        return redemptionSelectType;
    }

    public void setBuyMore(BigDecimal buyMore) {
        this.buyMore = buyMore;
    }

    public void setConditionValue(BigDecimal conditionValue) {
        this.conditionValue = conditionValue;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public void setContentValue(BigDecimal contentValue) {
        this.contentValue = contentValue;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setMainPmInfoIds(List<Long> mainPmInfoIds) {
        this.mainPmInfoIds = mainPmInfoIds;
    }

    public void setMerchantId(long merchantId) {
        this.merchantId = merchantId;
    }

    public void setPromotionId(long promotionId) {
        this.promotionId = promotionId;
    }

    public void setPromotionLevelId(long promotionLevelId) {
        this.promotionLevelId = promotionLevelId;
    }

    public void setRedemptionList(List<PromotionRedemption> redemptionList) {
        this.redemptionList = redemptionList;
    }

    public void setRedemptionSelectType(int redemptionSelectType) {
        this.redemptionSelectType = redemptionSelectType;
    }

}
