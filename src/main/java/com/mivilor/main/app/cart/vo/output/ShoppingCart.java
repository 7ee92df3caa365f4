/*
 * Top-level cart output that gathers the overall summary, per-merchant bags, the vdianBags list,
 * items grouped by integer checkout type, tips, cart-wide promotion lists, promotion counts and a
 * few flags. Nearly every member stores or returns a reference; getFormattedLastUpdateTimeStr is
 * the only one that computes anything, turning the stored epoch-millisecond timestamp into text.
 * Two boolean flags use has-prefixed accessors, so JavaBeans tooling does not pick them up as
 * normal read/write properties.
 */
package com.mivilor.main.app.cart.vo.output;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The class ShoppingCart.JAVA.
 */
public class ShoppingCart extends ShoppingOutputBaseVo {

	private static final long serialVersionUID = -6289411390767002625L;
	private AppActivityMessage appActivityMsg;// app 活动消息
	private ShoppingSummary summary;
	private List<ShoppingBag> bags;
	private List<VDianBag> vdianBags;
	/**
	 * Maps an integer checkout type to the cart items for that type; it is null until set, and
	 * nothing here ties its keys to checkoutTypes.
	 */
	private Map<Integer, List<ShoppingCartItem>> checkoutTypeCartItems;
	private List<ShoppingCartTip> tips;

	private Set<Integer> checkoutTypes;
	/**
	 * Both counts are plain ints that default to 0 and are set from outside; they are not derived
	 * from the promotion lists held here.
	 */
	private int pricePromotionCount;
	private int giftPromotionCount;
	private boolean hasPrinevoItemChecked;
	private List<ShoppingCartItemPromotion> crossInCartPromotions;
	private List<ShoppingCartItemPromotion> crossByMorePromotions;
	private List<ShoppingCartItemPromotion> crossDisplayPromotions;

	private List<Long> pmsPmIds;

	/**
	 * Milliseconds since the epoch, as passed to new Date(long); 0 means no time has been set.
	 */
	private long lastUpdateTime;
	private boolean hasChopHandPriceItem;

	public AppActivityMessage getAppActivityMsg() {
		return appActivityMsg;
	}

	public List<ShoppingBag> getBags() {
		return bags;
	}

	public Map<Integer, List<ShoppingCartItem>> getCheckoutTypeCartItems() {
		return checkoutTypeCartItems;
	}

	public Set<Integer> getCheckoutTypes() {
		return checkoutTypes;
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

	/**
	 * Returns "" when lastUpdateTime is 0, otherwise formats it in the JVM default time zone, e.g.
	 * 1000 becomes "1970-01-01 00:00:01" under UTC. A new SimpleDateFormat is built on each call,
	 * so no formatter instance is shared between threads.
	 */
	public String getFormattedLastUpdateTimeStr() {
		return lastUpdateTime == 0 ? "" : new SimpleDateFormat(
				"yyyy-MM-dd HH:mm:ss").format(new Date(lastUpdateTime));
	}

	public int getGiftPromotionCount() {
		return giftPromotionCount;
	}

	public long getLastUpdateTime() {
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

	/**
	 * A has prefix is not a JavaBeans getter pattern, so introspection sees
	 * setHasChopHandPriceItem as a write-only property and ignores this reader.
	 */
	public boolean hasChopHandPriceItem() {
		return hasChopHandPriceItem;
	}

	/**
	 * Same "has" prefix, and its capitalization differs from setHasPrinevoItemChecked. Bean
	 * introspection therefore does not pair them as one property.
	 */
	public boolean hasPrineVoItemChecked() {
		return hasPrinevoItemChecked;
	}

	public void setAppActivityMsg(AppActivityMessage appActivityMsg) {
		this.appActivityMsg = appActivityMsg;
	}

	public void setBags(List<ShoppingBag> bags) {
		this.bags = bags;
	}

	public void setCheckoutTypeCartItems(
			Map<Integer, List<ShoppingCartItem>> checkoutTypeCartItems) {
		this.checkoutTypeCartItems = checkoutTypeCartItems;
	}

	public void setCheckoutTypes(Set<Integer> checkoutTypes) {
		this.checkoutTypes = checkoutTypes;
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

	public void setHasChopHandPriceItem(boolean hasChopHandPriceItem) {
		this.hasChopHandPriceItem = hasChopHandPriceItem;
	}

	/**
	 * Pairs with hasPrineVoItemChecked only by convention; introspection reports a write-only
	 * property named hasPrinevoItemChecked.
	 */
	public void setHasPrinevoItemChecked(boolean hasPrinevoItemChecked) {
		this.hasPrinevoItemChecked = hasPrinevoItemChecked;
	}

	public void setLastUpdateTime(long lastUpdateTime) {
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
