/*
 * Top-level cart response holding the merchant bags, a second bag list of VDianBag, a cart-wide
 * summary, tips, promotion counters, and promotion lists for add-on purchases and gift choices.
 * Every field is null or zero until set. Setters store the given reference as is, so builders must
 * fill the lists before readers iterate them. It extends ShoppingOutputBaseVo, so whatever that
 * base class carries travels with each cart.
 */
package com.mivilor.main.app.rock.vo.cart;

import com.mivilor.main.app.cart.vo.output.ShoppingOutputBaseVo;

import java.util.List;

public class ShoppingCart extends ShoppingOutputBaseVo {

	private static final long serialVersionUID = -6289411390767002625L;
	
	private List<Long> pmsPmIds;
	private List<ShoppingBag> bags;
	private List<VDianBag> vdianBags;
	/**
	 * Separate from the summary held by each ShoppingBag; nothing here derives one from the other,
	 * so the code that fills both must keep the totals consistent.
	 */
	private ShoppingSummary summary;
	private List<ShoppingCartTip> tips;
	/**
	 * Plain int counters that are 0 when unset; they are not computed from the promotion lists
	 * below and must be set alongside them.
	 */
	private int pricePromotionCount;// 优惠活动
	private int giftPromotionCount;// 赠品活动
    private List<ShoppingCartItemPromotion> readyPricePromotions;// 加价购活动
	private List<ShoppingCartItemPromotion> buyMorePricePromotions;// 再买即可优惠
	private List<ShoppingCartItemPromotionGift> selectAllGifts;// 选择全部赠品
	/**
	 * Each inner list is its own group of gifts, whereas selectAllGifts is one flat list; an empty
	 * outer list and null are different for readers that iterate it.
	 */
	private List<List<ShoppingCartItemPromotionGift>> selectOneGifts;// 选择一件赠品

	public List<ShoppingBag> getBags() {
		return bags;
	}

	public List<ShoppingCartItemPromotion> getBuyMorePricePromotions() {
		return buyMorePricePromotions;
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

	public List<ShoppingCartItemPromotion> getReadyPricePromotions() {
        return readyPricePromotions;
    }

    public List<ShoppingCartItemPromotionGift> getSelectAllGifts() {
		return selectAllGifts;
	}

	public List<List<ShoppingCartItemPromotionGift>> getSelectOneGifts() {
		return selectOneGifts;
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

	public void setBags(List<ShoppingBag> bags) {
		this.bags = bags;
	}

	public void setBuyMorePricePromotions(
			List<ShoppingCartItemPromotion> buyMorePricePromotions) {
		this.buyMorePricePromotions = buyMorePricePromotions;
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

	public void setReadyPricePromotions(
			List<ShoppingCartItemPromotion> readyPricePromotions) {
		this.readyPricePromotions = readyPricePromotions;
	}

	public void setSelectAllGifts(List<ShoppingCartItemPromotionGift> selectAllGifts) {
		this.selectAllGifts = selectAllGifts;
	}

	public void setSelectOneGifts(List<List<ShoppingCartItemPromotionGift>> selectOneGifts) {
		this.selectOneGifts = selectOneGifts;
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
