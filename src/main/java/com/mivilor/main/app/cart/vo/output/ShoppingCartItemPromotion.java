/*
 * Holds one promotion attached to a cart item as plain serializable data. It records the spend
 * condition, what the promotion gives, the redemption choices and the item's place in the cart.
 * Callers fill it through setters and read it through getters; no method checks or derives values.
 * The bag, group and item positions can only be written together, through setPosition.
 */
package com.mivilor.main.app.cart.vo.output;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class ShoppingCartItemPromotion implements Serializable {

    /**
     * A fixed serialization id lets earlier serialized instances still deserialize after
     * compatible field changes; changing it makes those streams fail with InvalidClassException.
     */
    private static final long serialVersionUID = -6286708691435261984L;

    private BigDecimal buyMore;
    
    private int contentType;

    private BigDecimal contentValue;

    private String displayName;

    //0不用选择 1单选 2多选
    private int redemptionSelectType;

    private long promotionId;

    private long promotionLevelId;

    private long merchantId;

    private java.math.BigDecimal conditionValue;

    /**
     * Starts as null, unlike redemptionList, so readers must handle null until setMainPmInfoIds is
     * called.
     */
    private java.util.List<Long> mainPmInfoIds;

    /**
     * Starts as an empty list so callers can add to getRedemptionList() without a null check,
     * unless setRedemptionList is later given null.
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

    public java.util.List<Long> getMainPmInfoIds() {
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
     * Returns the stored list itself, not a copy, so adding or removing through it changes this
     * object.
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

    public void setMainPmInfoIds(java.util.List<Long> mainPmInfoIds) {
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

    /**
     * Stores the given list by reference; later changes the caller makes to that list show up
     * here.
     */
    public void setRedemptionList(List<ShoppingCartItemPromotionRedemption> redemptionList) {
        this.redemptionList = redemptionList;
    }

    public void setRedemptionSelectType(int redemptionSelectType) {
        this.redemptionSelectType = redemptionSelectType;
    }

    /**
     * 在购物车中的位置：第几个购物袋、第几组、第几个
     */
    private int bagPosition;
    private int groupPosition;
    private int itemPosition;

    public int getBagPosition() {
        return bagPosition;
    }

    public int getGroupPosition() {
        return groupPosition;
    }

    public int getItemPosition() {
        return itemPosition;
    }

    /**
     * This is the only writer of the three position fields, so they are always replaced as a set;
     * until it is called, each reads 0.
     */
    public void setPosition(int bagPosition, int groupPosition, int itemPosition) {
        this.bagPosition = bagPosition;
        this.groupPosition = groupPosition;
        this.itemPosition = itemPosition;
    }
}
