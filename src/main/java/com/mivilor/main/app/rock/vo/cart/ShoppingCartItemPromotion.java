/*
 * Describes one promotion as attached to a cart line, a gift or a cart-level promotion list. It
 * holds the promotion id and level id, int codes for content type and redemption-selection type,
 * condition and content amounts, a display name, the ids it applies to and the redemption options
 * offered. It holds data only: no method here compares the condition value against anything or
 * applies the content value.
 */
package com.mivilor.main.app.rock.vo.cart;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class ShoppingCartItemPromotion implements Serializable {

	private static final long serialVersionUID = -6286708691435261984L;

	private long promotionId;
	private long promotionLevelId;
	/**
	 * contentType and redemptionSelectType are int codes stored as given, with no range check.
	 */
	private int contentType;
	private int redemptionSelectType;
	private long merchantId;
	/**
	 * contentValue, buyMore and conditionValue start null, so readers must check them before doing
	 * arithmetic.
	 */
	private BigDecimal contentValue;
	private String displayName;
	private BigDecimal buyMore;// 凑单商品价格
	private BigDecimal conditionValue;
	/**
	 * Starts null, unlike redemptionList.
	 */
	private List<Long> mainPmInfoIds;
	/**
	 * Starts as an empty mutable ArrayList that is returned by reference, so redemption options
	 * can be added through getRedemptionList. The setter replaces the whole list and may store
	 * null.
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

	public void setRedemptionList(
			List<ShoppingCartItemPromotionRedemption> redemptionList) {
		this.redemptionList = redemptionList;
	}

	public void setRedemptionSelectType(int redemptionSelectType) {
		this.redemptionSelectType = redemptionSelectType;
	}

}
