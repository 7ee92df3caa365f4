/*
 * Describes one product offered for redemption under a cart promotion, as a serializable bean of
 * getters and setters. Its identifier fields are Long wrappers, so any of them can be null, unlike
 * the primitive long ids in ShoppingCartItemPromotion, and unboxing a null one into a long throws
 * NullPointerException. The three price fields start at BigDecimal.ZERO and canBuyFlag starts
 * true, so a freshly built instance reads as buyable at zero price until the setters run.
 */
package com.mivilor.main.app.nativecms.o2o.vo;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 在购物车中的数据对象
 * <pre>
 * 购物车中的促销换购
 * </pre>
 */
public class ShoppingCartItemPromotionRedemption implements Serializable {

	/**
	 * 序列化ID
	 */
	private static final long serialVersionUID = 7671348366637730608L;
	private Long merchantId;
	private int num;
	private String picture160URL;
	private String pictureURL;
	private Long pmInfoId;
	private Long productId;
	private String productName;
	private int productType;
	private Long promotionId;
	private Long promotionLevelId;
	/**
	 * Starting at ZERO lets callers add or compare prices without a null check, as long as no
	 * setter passes null.
	 */
	private BigDecimal normalPrice = BigDecimal.ZERO;
	private BigDecimal marketPrice = BigDecimal.ZERO;
	private BigDecimal promotionPrice = BigDecimal.ZERO;

	private boolean soldOut;
	// 该字段表明换购产品可否被购买
	private boolean canBuyFlag = true;

	/**
	 * Set to false explicitly, which matches the Java default for a boolean field.
	 */
	private boolean mainSeriesProduct = false;

	public BigDecimal getMarketPrice() {
		return this.marketPrice;
	}

	public Long getMerchantId() {
		return this.merchantId;
	}

	public BigDecimal getNormalPrice() {
		return this.normalPrice;
	}

	public int getNum() {
		return this.num;
	}

	public String getPicture160URL() {
		return this.picture160URL;
	}

	public String getPictureURL() {
		return this.pictureURL;
	}

	public Long getPmInfoId() {
		return this.pmInfoId;
	}

	public Long getProductId() {
		return this.productId;
	}

	public String getProductName() {
		return this.productName;
	}

	public int getProductType() {
		return this.productType;
	}

	public Long getPromotionId() {
		return this.promotionId;
	}

	public Long getPromotionLevelId() {
		return this.promotionLevelId;
	}

	public BigDecimal getPromotionPrice() {
		return this.promotionPrice;
	}

	public boolean isCanBuyFlag() {
		return this.canBuyFlag;
	}

	public boolean isMainSeriesProduct() {
		return this.mainSeriesProduct;
	}

	public boolean isSoldOut() {
		return this.soldOut;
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
	 * The parameter name differs from the field only in letter case, and the value is stored
	 * unchanged.
	 */
	public void setPicture160URL(String picture160url) {
		this.picture160URL = picture160url;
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
