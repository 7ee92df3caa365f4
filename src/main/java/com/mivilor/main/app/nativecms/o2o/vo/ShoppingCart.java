/*
 * Cart-level output object that extends ShoppingOutputBaseVo. It holds the bags, the items grouped
 * by checkout type, a cart-wide summary, tips, cross-merchant promotion lists, promotion counts
 * and two flags. Apart from formatting the update time, every method reads or replaces one field.
 * Nothing ties checkoutTypes to the keys of checkoutTypeCartItems, or this summary to the bag
 * summaries, so the code that builds the cart must fill them consistently.
 */
package com.mivilor.main.app.nativecms.o2o.vo;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;
import com.mivilor.main.app.pay.vo.output.checkout.ShoppingOutputBaseVo;

public class ShoppingCart extends ShoppingOutputBaseVo {
	private static final long serialVersionUID = -6289411390767002625L;
	/**
	 * 购物袋
	 */
	private List<ShoppingBag> bags;

	/**
	 * Items keyed by an Integer checkout type. The same codes are also listed in checkoutTypes,
	 * which is set separately and is not derived from this map.
	 */
	private Map<Integer, List<ShoppingCartItem>> checkoutTypeCartItems;

	public List<ShoppingBag> getBags() {
		return bags;
	}

	public void setBags(List<ShoppingBag> bags) {
		this.bags = bags;
	}

	public Map<Integer, List<ShoppingCartItem>> getCheckoutTypeCartItems() {
		return checkoutTypeCartItems;
	}

	public void setCheckoutTypeCartItems(Map<Integer, List<ShoppingCartItem>> checkoutTypeCartItems) {
		this.checkoutTypeCartItems = checkoutTypeCartItems;
	}

	/**
	 * 购物车更新时间
	 */
	private Date lastUpdateTime;

	public Set<Integer> getCheckoutTypes() {
		return checkoutTypes;
	}

	public void setCheckoutTypes(Set<Integer> checkoutTypes) {
		this.checkoutTypes = checkoutTypes;
	}

	/**
	 * 结算类型
	 */
	private Set<Integer> checkoutTypes;

	/**
	 * 微店购物袋
	 */
	private List<VDianBag> vdianBags;

	/**
	 * 购物车优惠提示信息活动ids
	 */
	private List<Long> pmsPmIds;

	/**
	 * 购物车tips信息
	 */
	private List<ShoppingCartTip> tips;

	/**
	 * 购物车汇总
	 */
	private ShoppingSummary summary;

	/**
	 * 跨商家促销
	 */
	private List<ShoppingCartItemPromotion> crossByMorePromotions;

	/**
	 * 跨商家展示促销
	 */
	private List<ShoppingCartItemPromotion> crossDisplayPromotions;

	/**
	 * Null until set, like the other two cross-merchant promotion lists. The cart gives none of
	 * its lists an empty default.
	 */
	private List<ShoppingCartItemPromotion> crossInCartPromotions;

	/**
	 * This count and the one below default to 0 and are only ever set from outside. Nothing here
	 * derives them from the promotion lists.
	 */
	private int giftPromotionCount;

	private int pricePromotionCount;

	/**
	 * Read through hasPrineVoItemChecked(), whose casing differs from the field and setter, so
	 * bean tools that infer properties by name may not pair the getter with
	 * setHasPrinevoItemChecked.
	 */
	private boolean hasPrinevoItemChecked;

	/**
	 * Read through hasChopHandPriceItem(). A has- prefix is not a JavaBeans getter prefix, so bean
	 * tools that look for get or is will not find this flag as a property.
	 */
	private boolean hasChopHandPriceItem;

	public List<ShoppingCartItemPromotion> getCrossByMorePromotions() {
		return crossByMorePromotions;
	}

	public List<ShoppingCartItemPromotion> getCrossDisplayPromotions() {
		return crossDisplayPromotions;
	}

	public List<ShoppingCartItemPromotion> getCrossInCartPromotions() {
		return crossInCartPromotions;
	}

	/**
	 * Returns an empty string for a null time. Otherwise it returns the time as year-month-day
	 * hour:minute:second in 24-hour form, using the JVM's default time zone. A new
	 * SimpleDateFormat is built on each call because that class is not thread-safe, and a shared
	 * instance would need locking. As a get- method, it also appears as a property to bean
	 * serialisers.
	 */
	public String getFormattedLastUpdateTimeStr() {
		return lastUpdateTime == null ? "" : new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(lastUpdateTime);
	}

	public int getGiftPromotionCount() {
		return giftPromotionCount;
	}

	public Date getLastUpdateTime() {
		return lastUpdateTime;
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

	public boolean hasChopHandPriceItem() {
		return hasChopHandPriceItem;
	}

	public boolean hasPrineVoItemChecked() {
		return hasPrinevoItemChecked;
	}

	public void setCrossByMorePromotions(List<ShoppingCartItemPromotion> crossByMorePromotions) {
		this.crossByMorePromotions = crossByMorePromotions;
	}

	public void setCrossDisplayPromotions(List<ShoppingCartItemPromotion> crossDisplayPromotions) {
		this.crossDisplayPromotions = crossDisplayPromotions;
	}

	public void setCrossInCartPromotions(List<ShoppingCartItemPromotion> crossInCartPromotions) {
		this.crossInCartPromotions = crossInCartPromotions;
	}

	public void setGiftPromotionCount(int giftPromotionCount) {
		this.giftPromotionCount = giftPromotionCount;
	}

	public void setHasChopHandPriceItem(boolean hasChopHandPriceItem) {
		this.hasChopHandPriceItem = hasChopHandPriceItem;
	}

	public void setHasPrinevoItemChecked(boolean hasPrinevoItemChecked) {
		this.hasPrinevoItemChecked = hasPrinevoItemChecked;
	}

	public void setLastUpdateTime(Date lastUpdateTime) {
		this.lastUpdateTime = lastUpdateTime;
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
