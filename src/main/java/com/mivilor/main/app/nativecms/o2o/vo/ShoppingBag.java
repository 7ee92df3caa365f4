/*
 * Serializable holder for one bag of a cart. It groups the bag's item groups, its redemption,
 * cash-reduction, gift and warning item lists, a summary, promotion reminders and merchant data.
 * It does no computing: each accessor reads or replaces one field. Nothing keeps the lists, the
 * summary and the merchant fields consistent with each other, so whoever fills the bag must set
 * them together.
 */
package com.mivilor.main.app.nativecms.o2o.vo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class ShoppingBag implements Serializable {
	private static final long serialVersionUID = -8992653328285329290L;

	/**
	 * Null until set, like the four item lists below. Only the two promotion lists start as empty
	 * lists.
	 */
	private List<ShoppingItemGroup> itemGroups;

	/**
	 * 兑换区
	 */
	private List<ShoppingCartItem> redemptions;

	/**
	 * 满减
	 */
	private List<ShoppingCartItem> reductCashes;

	/**
	 * 赠品区
	 */
	private List<ShoppingCartItem> gifts;

	/**
	 * 异常商品
	 */
	private List<ShoppingCartItem> warningItems;

	/**
	 * Summary for this bag alone, stored apart from the cart-wide summary that ShoppingCart holds.
	 */
	private ShoppingSummary summary;

	/**
	 * 购物车的组合活动提醒
	 */
	private List<ShoppingCartItemPromotion> bagReadyPricePromotions = new ArrayList<ShoppingCartItemPromotion>();
	/**
	 * Starts empty, as does the list above, so callers may add to either one directly. A setter
	 * call can still make either of them null.
	 */
	private List<ShoppingCartItemPromotion> bagBuyMorePricePromotions = new ArrayList<ShoppingCartItemPromotion>();

	/**
	 * 是否是1号店购物袋
	 */
	private boolean yhdMerchant;

	/**
	 * 购物车促销提醒
	 */
	private CartPromotionRemind cartPromotionRemind;

	/**
	 * 商家ID
	 */
	private long merchantId;

	/**
	 * 多商家id
	 */
	private Set<Long> merchantIds;
	/**
	 * 商家名字
	 */
	private String merchantName;

	/**
	 * 商家O2O是否可展示
	 */
	private boolean merchantO2OCanshow = true;

	public List<ShoppingCartItemPromotion> getBagBuyMorePricePromotions() {
		return bagBuyMorePricePromotions;
	}

	public List<ShoppingCartItemPromotion> getBagReadyPricePromotions() {
		return bagReadyPricePromotions;
	}

	public CartPromotionRemind getCartPromotionRemind() {
		return cartPromotionRemind;
	}

	public List<ShoppingCartItem> getGifts() {
		return gifts;
	}

	public List<ShoppingItemGroup> getItemGroups() {
		return itemGroups;
	}

	/**
	 * Primitive long, so an unset merchant reads as 0 rather than null. It is stored apart from
	 * the merchantIds set, and nothing keeps the two in step.
	 */
	public long getMerchantId() {
		return merchantId;
	}

	/**
	 * Null until setMerchantIds is called, unlike the single merchantId, which defaults to 0.
	 */
	public Set<Long> getMerchantIds() {
		return merchantIds;
	}

	public String getMerchantName() {
		return merchantName;
	}

	public List<ShoppingCartItem> getRedemptions() {
		return redemptions;
	}

	public List<ShoppingCartItem> getReductCashes() {
		return reductCashes;
	}

	public ShoppingSummary getSummary() {
		return summary;
	}

	public List<ShoppingCartItem> getWarningItems() {
		return warningItems;
	}

	/**
	 * Starts true, so a bag counts as displayable for O2O until setMerchantO2OCanshow(false) is
	 * called. The yhdMerchant flag starts false.
	 */
	public boolean isMerchantO2OCanshow() {
		return merchantO2OCanshow;
	}

	public boolean isYhdMerchant() {
		return yhdMerchant;
	}

	public void setBagBuyMorePricePromotions(List<ShoppingCartItemPromotion> bagBuyMorePricePromotions) {
		this.bagBuyMorePricePromotions = bagBuyMorePricePromotions;
	}

	/**
	 * Replaces the list by reference, so later changes to the caller's list show here.
	 */
	public void setBagReadyPricePromotions(List<ShoppingCartItemPromotion> bagReadyPricePromotions) {
		this.bagReadyPricePromotions = bagReadyPricePromotions;
	}

	public void setCartPromotionRemind(CartPromotionRemind cartPromotionRemind) {
		this.cartPromotionRemind = cartPromotionRemind;
	}

	public void setGifts(List<ShoppingCartItem> gifts) {
		this.gifts = gifts;
	}

	public void setItemGroups(List<ShoppingItemGroup> itemGroups) {
		this.itemGroups = itemGroups;
	}

	public void setMerchantId(long merchantId) {
		this.merchantId = merchantId;
	}

	public void setMerchantIds(Set<Long> merchantIds) {
		this.merchantIds = merchantIds;
	}

	public void setMerchantName(String merchantName) {
		this.merchantName = merchantName;
	}

	public void setMerchantO2OCanshow(boolean merchantO2OCanshow) {
		this.merchantO2OCanshow = merchantO2OCanshow;
	}

	public void setRedemptions(List<ShoppingCartItem> redemptions) {
		this.redemptions = redemptions;
	}

	public void setReductCashes(List<ShoppingCartItem> reductCashes) {
		this.reductCashes = reductCashes;
	}

	public void setSummary(ShoppingSummary summary) {
		this.summary = summary;
	}

	public void setWarningItems(List<ShoppingCartItem> warningItems) {
		this.warningItems = warningItems;
	}

	public void setYhdMerchant(boolean yhdMerchant) {
		this.yhdMerchant = yhdMerchant;
	}
}
