/*
 * Serves as the top-level cart result, extending ShoppingOutputBaseVo with the cart's bags, three
 * groups of cross-bag promotions, a summary, tips, vdian bags, two promotion counters and a list
 * of pmsPmIds. Only getters and setters follow, storing and returning references as given, and all
 * reference fields start as null.
 */
package com.mivilor.main.app.search.cartvo;

import java.util.List;

public class ShoppingCart extends ShoppingOutputBaseVo {

	private static final long serialVersionUID = -6289411390767002625L;

	private List<ShoppingBag> bags;
	private List<ShoppingCartItemPromotion> crossDisplayPromotions;
	private List<ShoppingCartItemPromotion> crossInCartPromotions;
	private List<ShoppingCartItemPromotion> crossByMorePromotions;
	/**
	 * Separate from the summary each ShoppingBag carries; nothing in this class combines the two.
	 */
	private ShoppingSummary summary;
	private List<ShoppingCartTip> tips;
	private List<VDianBag> vdianBags;

    /**
     * These counters are set on their own; nothing in this class derives them from the promotion
     * lists or keeps them in step, so whoever fills the cart must set both.
     */
    private int giftPromotionCount;
    private int pricePromotionCount;
    private List<Long> pmsPmIds;

	public List<ShoppingBag> getBags() {
		return bags;
	}

	public List<ShoppingCartItemPromotion> getCrossByMorePromotions() {
		return crossByMorePromotions;
	}

	public List<ShoppingCartItemPromotion> getCrossDisplayPromotions() {
		return crossDisplayPromotions;
	}

	public List<ShoppingCartItemPromotion> getCrossInCartPromotions() {
		return crossInCartPromotions;
	}

	public int getGiftPromotionCount() {
		return giftPromotionCount;
	}

	public List<Long> getPmsPmIds() {
		return pmsPmIds;
	}

	public int getPricePromotionCount() {
		return pricePromotionCount;
	}

	public ShoppingSummary getSummary() {
		return summary;
	}

	public List<ShoppingCartTip> getTips() {
		return tips;
	}

	public List<VDianBag> getVdianBags() {
		return vdianBags;
	}

	/**
	 * Keeps the caller's list itself, so later edits to that list, or to the one returned by
	 * getBags, change this cart directly.
	 */
	public void setBags(List<ShoppingBag> bags) {
		this.bags = bags;
	}

	public void setCrossByMorePromotions(
			List<ShoppingCartItemPromotion> crossByMorePromotions) {
		this.crossByMorePromotions = crossByMorePromotions;
	}

	public void setCrossDisplayPromotions(
			List<ShoppingCartItemPromotion> crossDisplayPromotions) {
		this.crossDisplayPromotions = crossDisplayPromotions;
	}

	public void setCrossInCartPromotions(
			List<ShoppingCartItemPromotion> crossInCartPromotions) {
		this.crossInCartPromotions = crossInCartPromotions;
	}

	public void setGiftPromotionCount(int giftPromotionCount) {
		this.giftPromotionCount = giftPromotionCount;
	}

	public void setPmsPmIds(List<Long> pmsPmIds) {
		this.pmsPmIds = pmsPmIds;
	}

	public void setPricePromotionCount(int pricePromotionCount) {
		this.pricePromotionCount = pricePromotionCount;
	}

	public void setSummary(ShoppingSummary summary) {
		this.summary = summary;
	}

	public void setTips(List<ShoppingCartTip> tips) {
		this.tips = tips;
	}

	public void setVdianBags(List<VDianBag> vdianBags) {
		this.vdianBags = vdianBags;
	}

}
