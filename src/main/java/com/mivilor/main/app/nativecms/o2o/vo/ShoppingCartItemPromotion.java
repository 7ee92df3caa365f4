/*
 * Holds one promotion attached to a shopping-cart item as a plain serializable bean, with no logic
 * beyond getters and setters. Amounts and thresholds are BigDecimal values, while savedAmount is a
 * double, so mixing them needs an explicit conversion. Its redemption entries are
 * ShoppingCartItemPromotionRedemption objects, and a ShoppingCartItemPromotionGift can point back
 * to an instance of this class.
 */
package com.mivilor.main.app.nativecms.o2o.vo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 购物车中的数据对象之一
 * <pre>
 * 购物车中的促销
 * </pre>
 */
public class ShoppingCartItemPromotion implements Serializable {

	/**
	 * 序列化ID
	 */
	private static final long serialVersionUID = -6286708691435261984L;
	private BigDecimal buyMore;
	private BigDecimal conditionValue;
	private int contentType;
	private BigDecimal contentValue;
	private String displayName;
	/**
	 * Starts as null, unlike redemptionList, so readers must check for null before iterating.
	 */
	private List<Long> mainPmInfoIds;
	private long merchantId;
	private long promotionId;
	private long promotionLevelId;
	/**
	 * Starts as an empty ArrayList, so a fresh object can be iterated without a null check, though
	 * setRedemptionList can still replace it with null.
	 */
	private List<ShoppingCartItemPromotionRedemption> redemptionList = new ArrayList<ShoppingCartItemPromotionRedemption>();
	private int redemptionSelectType;
	/**
	 * A double rather than a BigDecimal, so decimal fractions such as 0.1 may not be stored
	 * exactly.
	 */
	private double savedAmount;

	public BigDecimal getBuyMore() {
		return this.buyMore;
	}

	public BigDecimal getConditionValue() {
		return this.conditionValue;
	}

	public int getContentType() {
		return this.contentType;
	}

	public BigDecimal getContentValue() {
		return this.contentValue;
	}

	public String getDisplayName() {
		return this.displayName;
	}

	public List<Long> getMainPmInfoIds() {
		return this.mainPmInfoIds;
	}

	public long getMerchantId() {
		return this.merchantId;
	}

	public long getPromotionId() {
		return this.promotionId;
	}

	public long getPromotionLevelId() {
		return this.promotionLevelId;
	}

	/**
	 * Returns the stored list itself, so adding or removing entries through it changes this
	 * promotion.
	 */
	public List<ShoppingCartItemPromotionRedemption> getRedemptionList() {
		return this.redemptionList;
	}

	public int getRedemptionSelectType() {
		return this.redemptionSelectType;
	}

	public double getSavedAmount() {
		return this.savedAmount;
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

	public void setRedemptionList(
			List<ShoppingCartItemPromotionRedemption> redemptionList) {
		this.redemptionList = redemptionList;
	}

	public void setRedemptionSelectType(int redemptionSelectType) {
		this.redemptionSelectType = redemptionSelectType;
	}

	public void setSavedAmount(double savedAmount) {
		this.savedAmount = savedAmount;
	}

}
