/*
 * Describes one product offered under a promotion level, with its ids, quantity, sold-out and
 * buyable flags, three BigDecimal prices, a name and two picture URLs. The accessors come first
 * and the fields are declared after them. Fields with initializers give a new instance usable
 * defaults: zero prices, buyable, and not the main series product.
 */
package com.prinevo.shoppingmobileinterface.vo.cart;

import java.io.Serializable;
import java.math.BigDecimal;

public class PromotionRedemption implements Serializable {
	private static final long serialVersionUID = -714962039997345821L;

	public Long getPromotionId() {
		return promotionId;
	}

	public void setPromotionId(Long promotionId) {
		this.promotionId = promotionId;
	}

	public Long getPromotionLevelId() {
		return promotionLevelId;
	}

	public void setPromotionLevelId(Long promotionLevelId) {
		this.promotionLevelId = promotionLevelId;
	}

	public Long getProductId() {
		return productId;
	}

	public void setProductId(Long productId) {
		this.productId = productId;
	}

	public Long getPmInfoId() {
		return pmInfoId;
	}

	public void setPmInfoId(Long pmInfoId) {
		this.pmInfoId = pmInfoId;
	}

	/**
	 * Primitive int, so an unset product type reads as 0 rather than null.
	 */
	public int getProductType() {
		return productType;
	}

	public void setProductType(int productType) {
		this.productType = productType;
	}

	public Long getMerchantId() {
		return merchantId;
	}

	public void setMerchantId(Long merchantId) {
		this.merchantId = merchantId;
	}

	/**
	 * Also primitive, so a new instance reports a quantity of 0 until setNum is called.
	 */
	public int getNum() {
		return num;
	}

	public void setNum(int num) {
		this.num = num;
	}

	public boolean isSoldOut() {
		return soldOut;
	}

	public void setSoldOut(boolean soldOut) {
		this.soldOut = soldOut;
	}

	public BigDecimal getMarketPrice() {
		return marketPrice;
	}

	public void setMarketPrice(BigDecimal marketPrice) {
		this.marketPrice = marketPrice;
	}

	public BigDecimal getPromotionPrice() {
		return promotionPrice;
	}

	public void setPromotionPrice(BigDecimal promotionPrice) {
		this.promotionPrice = promotionPrice;
	}

	public BigDecimal getNormalPrice() {
		return normalPrice;
	}

	public void setNormalPrice(BigDecimal normalPrice) {
		this.normalPrice = normalPrice;
	}

	public String getProductName() {
		return productName;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

	public String getPictureURL() {
		return pictureURL;
	}

	public void setPictureURL(String pictureURL) {
		this.pictureURL = pictureURL;
	}

	public String getPicture160URL() {
		return picture160URL;
	}

	public void setPicture160URL(String picture160URL) {
		this.picture160URL = picture160URL;
	}

	public boolean isCanBuyFlag() {
		return canBuyFlag;
	}

	public void setCanBuyFlag(boolean canBuyFlag) {
		this.canBuyFlag = canBuyFlag;
	}

	/**
	 * The field is named isMainSeriesProduct, but the accessor pair
	 * isMainSeriesProduct/setMainSeriesProduct makes bean tools name the property
	 * mainSeriesProduct.
	 */
	public boolean isMainSeriesProduct() {
		return isMainSeriesProduct;
	}

	public void setMainSeriesProduct(boolean isMainSeriesProduct) {
		this.isMainSeriesProduct = isMainSeriesProduct;
	}

	private Long promotionId;
	private Long promotionLevelId;
	private Long productId;
	private Long pmInfoId;
	private int productType;
	private Long merchantId;
	private int num;
	private boolean soldOut;
	/**
	 * The three prices start at BigDecimal.ZERO, but their setters accept null and overwrite that
	 * default.
	 */
	private BigDecimal marketPrice = BigDecimal.ZERO;//市场价
	private BigDecimal promotionPrice = BigDecimal.ZERO;//促销价
	private BigDecimal normalPrice = BigDecimal.ZERO;//原价
	private String productName;
	private String pictureURL;
	private String picture160URL;
	/**
	 * Defaults to buyable; only setCanBuyFlag(false) marks the product as not purchasable.
	 */
	private boolean canBuyFlag = true;
	//是否是主体商品
	private boolean isMainSeriesProduct = false;

}
