/*
 * Describes one line of a shopping cart as a serializable bean: pricing as ShoppingPrice values
 * and BigDecimal amounts, ids of the product, merchant and pm, a quantity, many yes/no flags, an
 * attached promotion, child items and a weight. Nearly every method is a plain accessor; the one
 * derived value is getTotalWeight, which multiplies the per-unit weight by num at call time
 * instead of storing it. Objects and collections are held by reference, so edits made through a
 * returned reference change the item.
 */
package com.mivilor.main.app.search.cartvo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Collections;
import java.util.List;

public class ShoppingCartItem implements Serializable {

	/**
	 * Fixed serialization identifier; changing it breaks deserializing items written under the old
	 * value.
	 */
	private static final long serialVersionUID = 3715003172355386380L;

	private ShoppingPrice amount;
	private boolean checked;
	private boolean discount;
	private BigDecimal marketPrice;
	/**
	 * Boxed, so it may be null, which differs from a stock count of zero; unboxing it into a long
	 * while it is null throws NullPointerException.
	 */
	private Long currentRealStockNum;
	private boolean sensitive;
	private String id;
	private String pic;
	private boolean epp;
	private ShoppingPrice price;
	private ShoppingCartItemPromotion promotion;
	private boolean commission;
	private long merchantId;
	private long productId;
	private long pmId;
	private String name;
	private int num;
	private int shoppingCount;
	private boolean preSell;
	private BigDecimal originalPrice;
	private boolean onSale;
	/**
	 * Stored separately from itemType; nothing here keeps this int in step with
	 * itemType.getTypeValue(), so set both when either changes.
	 */
	private int typeValue;
	private boolean giftCard;
	private long vmerchantId;
	private long vpmId;
	/**
	 * Defaults to Collections.emptyList(), which is immutable: calling add on it throws
	 * UnsupportedOperationException, so store a mutable list with setNestedItems before adding
	 * child items.
	 */
	private List<ShoppingCartItem> nestedItems = Collections.emptyList();
	private long milliTime;
	private boolean groupon;
	private boolean vip;
	private String vipTag;
	private int itemSaleType;
	private int productType;
	private boolean fresh;
	private boolean gather;
	private boolean warning;
	private String warningCode;
    /** 是否是秒杀 */
	private boolean flash;
	/** 商品重量 */
	private BigDecimal weight = BigDecimal.ZERO;
	/** 商品类购类型 */
	private ShoppingCartItemType itemType;

	public ShoppingPrice getAmount() {
		return amount;
	}

	public Long getCurrentRealStockNum() {
		return currentRealStockNum;
	}

	public String getId() {
		return id;
	}

	public int getItemSaleType() {
		return itemSaleType;
	}

	public ShoppingCartItemType getItemType() {
		return itemType;
	}

	public BigDecimal getMarketPrice() {
		return marketPrice;
	}

	public long getMerchantId() {
		return merchantId;
	}

	public long getMilliTime() {
		return milliTime;
	}

	public String getName() {
		return name;
	}

	/**
	 * Returns the held list itself; the default empty list is immutable, and any other list
	 * receives edits straight into this item.
	 */
	public List<ShoppingCartItem> getNestedItems() {
		return nestedItems;
	}

	public int getNum() {
		return num;
	}

	public BigDecimal getOriginalPrice() {
		return originalPrice;
	}

	public String getPic() {
		return pic;
	}

	public long getPmId() {
		return pmId;
	}

	public ShoppingPrice getPrice() {
		return price;
	}

	public long getProductId() {
		return productId;
	}

	public int getProductType() {
		return productType;
	}

	public ShoppingCartItemPromotion getPromotion() {
		return promotion;
	}

	public int getShoppingCount() {
		return shoppingCount;
	}

	/**
	 * Computes weight times num fresh on each call, with the same scale as the weight: weight 0.50
	 * and num 3 give 1.50, num 0 gives 0.00, and a negative num gives a negative total. weight
	 * must not be null, because it is dereferenced here.
	 */
	public BigDecimal getTotalWeight() {
		return weight.multiply(new BigDecimal(num));
	}

	public int getTypeValue() {
		return typeValue;
	}

	public String getVipTag() {
		return vipTag;
	}

	public long getVmerchantId() {
		return vmerchantId;
	}

	public long getVpmId() {
		return vpmId;
	}

	public String getWarningCode() {
		return warningCode;
	}

	/**
	 * Per-unit weight; it starts as BigDecimal.ZERO, so an item whose weight was never set reports
	 * a total weight of zero.
	 */
	public BigDecimal getWeight() {
		return weight;
	}

	public boolean isChecked() {
		return checked;
	}

	public boolean isCommission() {
		return commission;
	}

	public boolean isDiscount() {
		return discount;
	}

	public boolean isEpp() {
		return epp;
	}

	public boolean isFlash() {
		return flash;
	}

	public boolean isFresh() {
		return fresh;
	}

	public boolean isGather() {
		return gather;
	}

	public boolean isGiftCard() {
		return giftCard;
	}

	public boolean isGroupon() {
		return groupon;
	}

	public boolean isOnSale() {
		return onSale;
	}

	public boolean isPreSell() {
		return preSell;
	}

	public boolean isSensitive() {
		return sensitive;
	}

	public boolean isVip() {
		return vip;
	}

	public boolean isWarning() {
		return warning;
	}

	public void setAmount(ShoppingPrice amount) {
		this.amount = amount;
	}

	public void setChecked(boolean checked) {
		this.checked = checked;
	}

	public void setCommission(boolean commission) {
		this.commission = commission;
	}

	public void setCurrentRealStockNum(Long currentRealStockNum) {
		this.currentRealStockNum = currentRealStockNum;
	}

	public void setDiscount(boolean discount) {
		this.discount = discount;
	}

	public void setEpp(boolean epp) {
		this.epp = epp;
	}

	public void setFlash(boolean flash) {
		this.flash = flash;
	}

	public void setFresh(boolean fresh) {
		this.fresh = fresh;
	}

	public void setGather(boolean gather) {
		this.gather = gather;
	}

	public void setGiftCard(boolean giftCard) {
		this.giftCard = giftCard;
	}

	public void setGroupon(boolean groupon) {
		this.groupon = groupon;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setItemSaleType(int itemSaleType) {
		this.itemSaleType = itemSaleType;
	}

	public void setItemType(ShoppingCartItemType itemType) {
		this.itemType = itemType;
	}

	public void setMarketPrice(BigDecimal marketPrice) {
		this.marketPrice = marketPrice;
	}

	public void setMerchantId(long merchantId) {
		this.merchantId = merchantId;
	}

	public void setMilliTime(long milliTime) {
		this.milliTime = milliTime;
	}

	public void setName(String name) {
		this.name = name;
	}

	/**
	 * Replaces the child list with the caller's reference, which is what allows later add calls to
	 * succeed instead of failing on the default empty list.
	 */
	public void setNestedItems(List<ShoppingCartItem> nestedItems) {
		this.nestedItems = nestedItems;
	}

	/**
	 * Also scales getTotalWeight, which reads num on every call, so changing the quantity changes
	 * the reported total weight at once.
	 */
	public void setNum(int num) {
		this.num = num;
	}

	public void setOnSale(boolean onSale) {
		this.onSale = onSale;
	}

	public void setOriginalPrice(BigDecimal originalPrice) {
		this.originalPrice = originalPrice;
	}

	public void setPic(String pic) {
		this.pic = pic;
	}

	public void setPmId(long pmId) {
		this.pmId = pmId;
	}

	public void setPreSell(boolean preSell) {
		this.preSell = preSell;
	}

	public void setPrice(ShoppingPrice price) {
		this.price = price;
	}

	public void setProductId(long productId) {
		this.productId = productId;
	}

	public void setProductType(int productType) {
		this.productType = productType;
	}

	public void setPromotion(ShoppingCartItemPromotion promotion) {
		this.promotion = promotion;
	}

	public void setSensitive(boolean sensitive) {
		this.sensitive = sensitive;
	}

	public void setShoppingCount(int shoppingCount) {
		this.shoppingCount = shoppingCount;
	}

	public void setTypeValue(int typeValue) {
		this.typeValue = typeValue;
	}

	public void setVip(boolean vip) {
		this.vip = vip;
	}

	public void setVipTag(String vipTag) {
		this.vipTag = vipTag;
	}

	public void setVmerchantId(long vmerchantId) {
		this.vmerchantId = vmerchantId;
	}

	public void setVpmId(long vpmId) {
		this.vpmId = vpmId;
	}

	public void setWarning(boolean warning) {
		this.warning = warning;
	}

	public void setWarningCode(String warningCode) {
		this.warningCode = warningCode;
	}

	/**
	 * Accepts null without a check, after which getTotalWeight throws NullPointerException, so
	 * callers must pass a non-null value.
	 */
	public void setWeight(BigDecimal weight) {
		this.weight = weight;
	}

}
