/*
 * Describes one product a cart promotion offers for redemption, tagged with merchant, promotion,
 * level, pm info and product ids, plus a name, a quantity, stock and buy flags, three prices and
 * two picture URLs. All methods are plain accessors that store and return values as given.
 */
package com.mivilor.main.app.search.cartvo;

import java.io.Serializable;
import java.math.BigDecimal;

public class ShoppingCartItemPromotionRedemption implements Serializable {
 
	private static final long serialVersionUID = 7671348366637730608L;
	/**
	 * The ids are boxed Longs and start as null, so code that unboxes them into long must check
	 * for null first to avoid a NullPointerException.
	 */
	private Long merchantId;
	private Long promotionId;
	private Long promotionLevelId;
	private Long pmInfoId;
	private Long productId;
	private String productName;
	private int num;
	private boolean soldOut;
	private int productType;
	/**
	 * The three prices start at BigDecimal.ZERO, so an unset price reads as zero rather than null,
	 * unless a setter stores null.
	 */
	private BigDecimal normalPrice = BigDecimal.ZERO;
	private BigDecimal marketPrice = BigDecimal.ZERO;
	private BigDecimal promotionPrice = BigDecimal.ZERO;
	/**
	 * Defaults to true, so a redemption counts as buyable until setCanBuyFlag(false) is called;
	 * soldOut is a separate flag and setting it does not change this one.
	 */
	private boolean canBuyFlag = true;
	private String pictureURL;
	private String picture160URL;
	// 是否是赠品主套装
	private boolean mainSeriesProduct = false;
	public BigDecimal getMarketPrice() {
		return marketPrice;
	}
	public Long getMerchantId() {
		return merchantId;
	}
	public BigDecimal getNormalPrice() {
		return normalPrice;
	}
	public int getNum() {
		return num;
	}
	public String getPicture160URL() {
		return picture160URL;
	}
	public String getPictureURL() {
		return pictureURL;
	}
	public Long getPmInfoId() {
		return pmInfoId;
	}
	public Long getProductId() {
		return productId;
	}
	public String getProductName() {
		return productName;
	}
	public int getProductType() {
		return productType;
	}
	public Long getPromotionId() {
		return promotionId;
	}
	public Long getPromotionLevelId() {
		return promotionLevelId;
	}
	public BigDecimal getPromotionPrice() {
		return promotionPrice;
	}
	public boolean isCanBuyFlag() {
		return canBuyFlag;
	}
	public boolean isMainSeriesProduct() {
		return mainSeriesProduct;
	}
	public boolean isSoldOut() {
		return soldOut;
	}
	public void setCanBuyFlag(boolean canBuyFlag) {
		this.canBuyFlag = canBuyFlag;
	}
	public void setMainSeriesProduct(boolean mainSeriesProduct) {
		this.mainSeriesProduct = mainSeriesProduct;
	}
	public void setMarketPrice(BigDecimal marketPrice) {
		this.marketPrice = marketPrice;
	}
	public void setMerchantId(Long merchantId) {
		this.merchantId = merchantId;
	}
	public void setNormalPrice(BigDecimal normalPrice) {
		this.normalPrice = normalPrice;
	}
	public void setNum(int num) {
		this.num = num;
	}
	public void setPicture160URL(String picture160url) {
		// No this qualifier is needed because the parameter name differs from the field in case,
		// so picture160URL here resolves to the field.
		picture160URL = picture160url;
	}
	public void setPictureURL(String pictureURL) {
		this.pictureURL = pictureURL;
	}
	public void setPmInfoId(Long pmInfoId) {
		this.pmInfoId = pmInfoId;
	}
	public void setProductId(Long productId) {
		this.productId = productId;
	}
	public void setProductName(String productName) {
		this.productName = productName;
	}
	public void setProductType(int productType) {
		this.productType = productType;
	}
	public void setPromotionId(Long promotionId) {
		this.promotionId = promotionId;
	}
	public void setPromotionLevelId(Long promotionLevelId) {
		this.promotionLevelId = promotionLevelId;
	}
	public void setPromotionPrice(BigDecimal promotionPrice) {
		this.promotionPrice = promotionPrice;
	}
	public void setSoldOut(boolean soldOut) {
		this.soldOut = soldOut;
	}

}
