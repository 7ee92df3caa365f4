/*
 * Describes one product offered for redemption under a promotion level: its ids, name, two picture
 * URLs, prices, quantity, and flags for sold-out, buyability and main-series status.
 * ShoppingCartItemPromotion keeps a list of these. Prices start at zero, canBuyFlag at true and
 * the boxed ids at null.
 */
package com.mivilor.main.app.rock.vo.cart;

import java.io.Serializable;
import java.math.BigDecimal;

public class ShoppingCartItemPromotionRedemption implements Serializable{

	private static final long serialVersionUID = 7671348366637730608L;
	/**
	 * The ids are boxed Long, unlike the primitive ids in the other cart classes. They are null
	 * until set, and unboxing one into a long throws NullPointerException.
	 */
	private Long productId;
	private Long merchantId;
	private Long promotionId;
	private Long promotionLevelId;
	private String productName;
	private String pictureURL;
	private String picture160URL;
	private Long pmInfoId;
	/**
	 * soldOut and canBuyFlag are set independently and nothing here derives one from the other, so
	 * a sold-out entry still reports canBuyFlag true unless a caller clears it.
	 */
	private boolean soldOut;
	/**
	 * Starting at BigDecimal.ZERO lets sums and comparisons run on a fresh instance, but a null
	 * passed to a setter replaces that default.
	 */
	private BigDecimal normalPrice = BigDecimal.ZERO;
	private BigDecimal marketPrice = BigDecimal.ZERO;
	private BigDecimal promotionPrice = BigDecimal.ZERO;
	private int productType;
	private int num;
	private boolean canBuyFlag = true;
	//标识换购主系列商品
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
	/**
	 * The parameter name differs from the field only in letter case, so the bare name on the left
	 * refers to the field.
	 */
	public void setPicture160URL(String picture160url) {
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
