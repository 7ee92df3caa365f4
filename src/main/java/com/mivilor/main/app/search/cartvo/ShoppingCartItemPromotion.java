/*
 * Holds one promotion as it applies in the cart: ids for the promotion and its level, a content
 * type and value, a condition value, a buyMore amount, the redemption options with their select
 * type, a merchant, a display name and a list of mainPmInfoIds. All methods are plain accessors
 * over these fields, and lists are stored and returned by reference.
 */
package com.mivilor.main.app.search.cartvo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class ShoppingCartItemPromotion implements Serializable {

	private static final long serialVersionUID = -6286708691435261984L;
	private long promotionId;
	private long promotionLevelId;
	private int contentType;
	private BigDecimal contentValue;
	private int redemptionSelectType;
	private BigDecimal conditionValue;
	private BigDecimal buyMore;
	/**
	 * Starts as an empty ArrayList so redemption options can be added without a setter call;
	 * mainPmInfoIds below has no such default and stays null until set.
	 */
	private List<ShoppingCartItemPromotionRedemption> redemptionList = new ArrayList<ShoppingCartItemPromotionRedemption>();
	private long merchantId;
	private String displayName;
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
	 * Returns the live list, so a caller adding or removing entries changes this promotion's
	 * redemptions directly.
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
	/**
	 * Stores the caller's list as is; passing null replaces the default empty list, and callers of
	 * getRedemptionList must then handle null.
	 */
	public void setRedemptionList(
			List<ShoppingCartItemPromotionRedemption> redemptionList) {
		this.redemptionList = redemptionList;
	}
	public void setRedemptionSelectType(int redemptionSelectType) {
		this.redemptionSelectType = redemptionSelectType;
	}

}
