/*
 * Holds one product line of a checkout. It carries prices, totals, quantity, weight, flags and
 * ids, plus nested lists of ShoppingProduct for child and yanbao items. Most members only store
 * values. The exception is clone, which copies the product but gives the copy its own promote
 * limit. All other references, including the nested lists, stay shared between the copy and the
 * original.
 */
package com.mivilor.main.app.pay.vo.output.checkout;

import com.mivilor.main.app.pay.vo.output.raybuy.ShoppingPromoteLimit;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * 商品信息
 */

public class ShoppingProduct implements Serializable, Cloneable {

	private static final long serialVersionUID = -3942993456156854188L;

	/**
	 * The money and weight fields default to BigDecimal.ZERO rather than null, so a fresh product
	 * can be summed without null checks.
	 */
	private BigDecimal weight = BigDecimal.ZERO;

	private int quantity;

	/**
	 * The two nested lists start null, unlike limit, so callers must check for null before
	 * iterating them.
	 */
	private List<ShoppingProduct> yanbaoProducts;

	private List<ShoppingProduct> childProducts;

	private int buyType;

	private BigDecimal price = BigDecimal.ZERO;

	private BigDecimal marketPrice = BigDecimal.ZERO;

	private BigDecimal nonMemberPrice = BigDecimal.ZERO;

	private String name;

	private BigDecimal totalAmount = BigDecimal.ZERO;

	private BigDecimal totalIntegral = BigDecimal.ZERO;

	private Long productId;

	private Long pmId;

	private boolean isGift;

	private String imgURL4040;

	private Long merchantId;

	/**
	 * Defaults to 1, while the other int flags default to 0.
	 */
	private int isVTA = 1;

	private boolean isYhd;

	private int invoiceRequired;

	private boolean is3C;

	private boolean isCard;

	private boolean isNeedBook;

	/**
	 * Boxed, so it can be null when no rule type has been set. Unboxing it into an int would then
	 * throw.
	 */
	private Integer ruleType;

	private int supportReturnDays;

	// 是否支持7天无理由退货
	private boolean return7day;

	private int shoppingCount;

	/**
	 * Created eagerly so that clone always has a limit to copy, unless setLimit(null) has been
	 * called.
	 */
	private ShoppingPromoteLimit limit = new ShoppingPromoteLimit();

	@Override
	public ShoppingProduct clone() {
		ShoppingProduct p = null;
		try {
			p = (ShoppingProduct) super.clone();
			// Replaces the shared limit with its own clone, so changing the copy's limit leaves
			// the original untouched. If limit has been set to null, this dereference throws
			// NullPointerException, and the catch below does not handle that.
			p.limit = limit.clone();
		} catch (CloneNotSupportedException e) {
			/* 不可能 */
		}
		return p;
	}

	public int getBuyType() {
		return buyType;
	}

	public List<ShoppingProduct> getChildProducts() {
		return childProducts;
	}

	public String getImgURL4040() {
		return imgURL4040;
	}

	public int getInvoiceRequired() {
		return invoiceRequired;
	}

	public boolean getIsCard() {
		return isCard;
	}

	public boolean getIsNeedBook() {
		return isNeedBook;
	}

	public int getIsVTA() {
		return isVTA;
	}

	public boolean getIsYhd() {
		return isYhd;
	}

	public ShoppingPromoteLimit getLimit() {
		return limit;
	}

	public BigDecimal getMarketPrice() {
		return marketPrice;
	}

	public Long getMerchantId() {
		return merchantId;
	}

	public String getName() {
		return name;
	}

	public BigDecimal getNonMemberPrice() {
		return nonMemberPrice;
	}

	public Long getPmId() {
		return pmId;
	}

	public BigDecimal getPrice() {
		return price;
	}

	public Long getProductId() {
		return productId;
	}

	public int getQuantity() {
		return quantity;
	}

	/**
	 * Returns the same field as isReturn7day, so either getter reads the same value.
	 */
	public boolean getReturn7day() {
		return return7day;
	}

	public Integer getRuleType() {
		return ruleType;
	}

	public int getShoppingCount() {
		return shoppingCount;
	}

	public int getSupportReturnDays() {
		return supportReturnDays;
	}

	public BigDecimal getTotalAmount() {
		return totalAmount;
	}

	public BigDecimal getTotalIntegral() {
		return totalIntegral;
	}

	public BigDecimal getWeight() {
		return weight;
	}

	public List<ShoppingProduct> getYanbaoProducts() {
		return yanbaoProducts;
	}

	/**
	 * Bean-style naming: isGift reads the field and setGift writes it.
	 */
	public boolean isGift() {
		return isGift;
	}

	public boolean isIs3C() {
		return is3C;
	}

	public boolean isReturn7day() {
		return return7day;
	}

	public void setBuyType(int buyType) {
		this.buyType = buyType;
	}

	public void setCard(boolean isCard) {
		this.isCard = isCard;
	}

	public void setChildProducts(List<ShoppingProduct> childProducts) {
		this.childProducts = childProducts;
	}

	public void setGift(boolean isGift) {
		this.isGift = isGift;
	}

	public void setImgURL4040(String imgURL4040) {
		this.imgURL4040 = imgURL4040;
	}

	public void setInvoiceRequired(int invoiceRequired) {
		this.invoiceRequired = invoiceRequired;
	}

	public void setIs3C(boolean is3c) {
		is3C = is3c;
	}

	public void setIsVTA(int isVTA) {
		this.isVTA = isVTA;
	}

	public void setIsYhd(boolean isYhd) {
		this.isYhd = isYhd;
	}

	public void setLimit(ShoppingPromoteLimit limit) {
		this.limit = limit;
	}

	public void setMarketPrice(BigDecimal marketPrice) {
		this.marketPrice = marketPrice;
	}

	public void setMerchantId(Long merchantId) {
		this.merchantId = merchantId;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setNeedBook(boolean isNeedBook) {
		this.isNeedBook = isNeedBook;
	}

	public void setNonMemberPrice(BigDecimal nonMemberPrice) {
		this.nonMemberPrice = nonMemberPrice;
	}

	public void setPmId(Long pmId) {
		this.pmId = pmId;
	}

	public void setPrice(BigDecimal price) {
		this.price = price;
	}

	public void setProductId(Long productId) {
		this.productId = productId;
	}

	public void setQuantity(int quantity) {
		this.quantity = quantity;
	}

	public void setReturn7day(boolean return7day) {
		this.return7day = return7day;
	}

	public void setRuleType(Integer ruleType) {
		this.ruleType = ruleType;
	}

	public void setShoppingCount(int shoppingCount) {
		this.shoppingCount = shoppingCount;
	}

	public void setSupportReturnDays(int supportReturnDays) {
		this.supportReturnDays = supportReturnDays;
	}

	public void setTotalAmount(BigDecimal totalAmount) {
		this.totalAmount = totalAmount;
	}

	public void setTotalIntegral(BigDecimal totalIntegral) {
		this.totalIntegral = totalIntegral;
	}

	public void setWeight(BigDecimal weight) {
		this.weight = weight;
	}

	public void setYanbaoProducts(List<ShoppingProduct> yanbaoProducts) {
		this.yanbaoProducts = yanbaoProducts;
	}
}
