/*
 * Holds a promotion bound to one cart item. It carries the promotion id, display name, merchant,
 * level id, condition and content values, content type, the main product promotion ids and the
 * list of products that can be redeemed under it. All fields are plain stored values, and only
 * redemptionList starts non-null.
 */
package com.mivilor.main.app.flashbuy.vo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class ShoppingCartItemPromotion implements Serializable {

    /**
     * Fixed at 1; changing it breaks reading back previously serialized promotions.
     */
    private static final long serialVersionUID = 1L;
    /**
     * These primitive longs read as 0 when unset. The ids in ShoppingCartItemPromotionRedemption
     * are boxed Longs, and a null one throws NullPointerException if unboxed into one of these.
     */
    private long promotionId;
    private String displayName;
    private long merchantId;
    private int redemptionSelectType;
    /**
     * The BigDecimal values here start as null, so arithmetic on them needs a null check.
     */
    private BigDecimal buyMore; //理论值

    private long promotionLevelId; // 参加促销的促销价格ID
    private BigDecimal conditionValue; // 达到促销条件时需要有的商品个数
    private BigDecimal contentValue; // 达到按钮级别要求后可获得的商品个数
    private int contentType; // 促销内容类型
    /**
     * Null until set, unlike redemptionList.
     */
    private List<Long> mainPmInfoIds; // 主商品的促销ID
    /**
     * Starts as an empty mutable ArrayList, so callers can add redemptions through the getter
     * without a null check; setRedemptionList can replace it with null or an immutable list.
     */
    private List<ShoppingCartItemPromotionRedemption> redemptionList = new ArrayList<ShoppingCartItemPromotionRedemption>();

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

    /**
     * Returns the live list, so additions through it change this promotion.
     */
    public List<ShoppingCartItemPromotionRedemption> getRedemptionList() {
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

    public void setRedemptionList(List<ShoppingCartItemPromotionRedemption> redemptionList) {
        this.redemptionList = redemptionList;
    }

    public void setRedemptionSelectType(int redemptionSelectType) {
        this.redemptionSelectType = redemptionSelectType;
    }


}
