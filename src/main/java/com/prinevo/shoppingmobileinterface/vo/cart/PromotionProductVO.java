/*
 * Holds one product entry of a paged mobile product list as a plain serializable bean: each field
 * is set through its setter and read back through its getter, with no checks or logic in between.
 * WireLessWithPageResult carries a list of these objects along with the page number, page size and
 * total count.
 */
package com.prinevo.shoppingmobileinterface.vo.cart;

import java.io.Serializable;

/**
 * 
 * 无线端移动商品列表vo
 * 
 */
public class PromotionProductVO implements Serializable {

	/**
	 * Fixed serialization id; changing it makes instances serialized with the old value fail to
	 * deserialize with an InvalidClassException.
	 */
	private static final long serialVersionUID = 936441613432361355L;

	/**
	 * Every field uses a wrapper type, so an unset value stays null rather than 0 or false.
	 */
	private Long productId;
	// 移动商品名称
	private String productName;
	// 图片地址
	private String productPicUrl;
	// 移动商品Id
	private Long pmId;
	/**
	 * 移动的商品类型
	 */
	private Integer productType;
	// 购买数量
	private Integer shoppingCount;
	// 原价
	private Double marketPrice;
	// 移动价格
	private Double salePrice;
	private String productLinkUrl;

	private String trackerCode;

	// 是否一号店商品
	private Boolean isPrinevo;

	// 商家ID
	private Long merchantId;

	private String exposeCode;

	// 售价
	private Double yhdPrice;

	// 按钮类型
	private Integer buttonType;

	public Integer getButtonType() {
		return buttonType;
	}

	public String getExposeCode() {
		return exposeCode;
	}

	/**
	 * A get prefix on a Boolean makes bean tools see the property as isPrinevo, not prinevo.
	 * Renaming this pair changes the name that bean-based mapping uses.
	 */
	public Boolean getIsPrinevo() {
		return isPrinevo;
	}

	/**
	 * Prices here are Double, unlike the BigDecimal amounts in PromotionRedemption and Summary, so
	 * sums or differences of them carry binary rounding error.
	 */
	public Double getMarketPrice() {
		return marketPrice;
	}

	public Long getMerchantId() {
		return merchantId;
	}

	public Long getPmId() {
		return pmId;
	}

	public Long getProductId() {
		return productId;
	}

	public String getProductLinkUrl() {
		return productLinkUrl;
	}

	public String getProductName() {
		return productName;
	}

	public String getProductPicUrl() {
		return productPicUrl;
	}

	public Integer getProductType() {
		return productType;
	}

	public Double getSalePrice() {
		return salePrice;
	}

	/**
	 * Returns the stored Integer, which is null if never set; unboxing that null to int throws
	 * NullPointerException.
	 */
	public Integer getShoppingCount() {
		return shoppingCount;
	}

	public String getTrackerCode() {
		return trackerCode;
	}

	public Double getYhdPrice() {
		return yhdPrice;
	}

	public void setButtonType(Integer buttonType) {
		this.buttonType = buttonType;
	}

	public void setExposeCode(String exposeCode) {
		this.exposeCode = exposeCode;
	}

	/**
	 * The Boolean is stored as given, so null is kept as a third state that is neither true nor
	 * false.
	 */
	public void setIsPrinevo(Boolean isPrinevo) {
		this.isPrinevo = isPrinevo;
	}

	public void setMarketPrice(Double marketPrice) {
		this.marketPrice = marketPrice;
	}

	public void setMerchantId(Long merchantId) {
		this.merchantId = merchantId;
	}

	public void setPmId(Long pmId) {
		this.pmId = pmId;
	}

	public void setProductId(Long productId) {
		this.productId = productId;
	}

	public void setProductLinkUrl(String productLinkUrl) {
		this.productLinkUrl = productLinkUrl;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

	public void setProductPicUrl(String productPicUrl) {
		this.productPicUrl = productPicUrl;
	}

	public void setProductType(Integer productType) {
		this.productType = productType;
	}

	public void setSalePrice(Double salePrice) {
		this.salePrice = salePrice;
	}

	public void setShoppingCount(Integer shoppingCount) {
		this.shoppingCount = shoppingCount;
	}

	public void setTrackerCode(String trackerCode) {
		this.trackerCode = trackerCode;
	}

	public void setYhdPrice(Double yhdPrice) {
		this.yhdPrice = yhdPrice;
	}

}
