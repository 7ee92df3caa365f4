/*
 * One cart line: identifiers, display data, quantity, price and amount, type codes, a set of
 * boolean state flags, an optional promotion, and nested child lines of the same type, so a line
 * can hold a tree of lines. Apart from getTotalWeight, every method reads or writes a single
 * field. Only nestedItems and weight start non-null; the other object and BigDecimal fields start
 * null, and primitives start at zero or false.
 */
package com.mivilor.main.app.rock.vo.cart;

import com.mivilor.main.app.rock.enums.ShoppingCartItemType;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Collections;
import java.util.List;

public class ShoppingCartItem implements Serializable {
	
	private static final long serialVersionUID = 3715003172355386380L;

	private String id;
	private long productId;
	private long pmId;
	private long merchantId;
	private String name;
	private String pic;
	/**
	 * 采购数量
	 */
	private int num;
	/**
	 * 门店零售价
	 */
	private ShoppingPrice price;
	/**
	 * 采购金额
	 */
	private ShoppingPrice amount;
	/**
	 * An int kept beside the itemType enum; the setters do not sync the two, so code that sets one
	 * must also set the other if readers depend on both.
	 */
	private int typeValue;
	private ShoppingCartItemType itemType;
	/**
	 * productType and itemSaleType are raw int codes with no validation; any int is accepted.
	 */
	private int productType;
	private int itemSaleType;
	private boolean checked;
	private boolean onSale;
	/**
	 * 到店自提
	 */
	private boolean commission;
	/**
	 * 是否有库存
	 */
	private boolean warning;
	/**
	 * Stored as given; nothing here fills it from the clock.
	 */
	private long milliTime;
	/**
	 * Starts as Collections.emptyList(), which is immutable: adding through getNestedItems() on a
	 * fresh item throws UnsupportedOperationException, so attach children with setNestedItems. A
	 * null passed to that setter is stored as is.
	 */
	private List<ShoppingCartItem> nestedItems = Collections.emptyList();
	/**
	 * Weight of one unit; it starts at zero so that getTotalWeight works on a fresh item.
	 */
	private BigDecimal weight = BigDecimal.ZERO;
	/**
	 * *
	 * 商家赠品归属商家ID
	 */
	private long vmerchantId;
	/**
	 * *
	 * 商家赠品归属活动ID
	 */
	private long vpmId;
	/**
	 * Promotion attached to this line; null until one is set.
	 */
	private ShoppingCartItemPromotion promotion;
	private boolean discount;
	private boolean flash;
	private boolean groupon;
	private boolean vip;
	private String vipTag;
	/**
	 * epp定金商品.
	 */
	private boolean epp;
	private boolean preSell;
	private boolean fresh;
	/**
	 * 是否是礼品卡
	 */
	private boolean giftCard;
	/**
	 * 是否是集合
	 */
	private boolean gather;
	/**
	 * 是否是敏感商品
	 */
	private boolean sensitive;
	private int shoppingCount;
	/**
	 * 商品市场价
	 */
	private BigDecimal marketPrice;
	/**
	 * 商品原价
	 */
	private BigDecimal originalPrice;

	/**
	 * Free-form string held next to the boolean warning flag; the two are set independently.
	 */
	private String warningCode;

	public ShoppingPrice getAmount() {
		return amount;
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
	 * Multiplies the unit weight by num on every call, so the result follows later changes to
	 * either field. For example, weight 0.50 and num 3 give 1.50, because the product's scale is
	 * the sum of the scales (2 + 0). A num of 0 gives zero, a negative num gives a negative
	 * weight, and a null weight set through setWeight makes this throw NullPointerException.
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
	 * Stored by reference, so later changes the caller makes to the list show through
	 * getNestedItems.
	 */
	public void setNestedItems(List<ShoppingCartItem> nestedItems) {
		this.nestedItems = nestedItems;
	}

	/**
	 * Any int is accepted, including zero or negative values, and it feeds straight into
	 * getTotalWeight.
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
	 * Keep this non-null: getTotalWeight calls multiply on it without a check.
	 */
	public void setWeight(BigDecimal weight) {
		this.weight = weight;
	}

}
