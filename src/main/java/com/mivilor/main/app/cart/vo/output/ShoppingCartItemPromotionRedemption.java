/*
 * Holds one redemption product offered in a shopping cart output. It records the product's
 * identity, name and type, three price figures, its promotion links, the quantity, stock and
 * picture fields, and the merchant. It is a serializable bean whose getters and setters read and
 * write fields directly with no checks, so a caller fills it and a reader takes the values back
 * out.
 */
package com.mivilor.main.app.cart.vo.output;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 换购商品的VO类
 */
public class ShoppingCartItemPromotionRedemption implements Serializable {

	/**
	 * Fixed serialization id; if it changes, instances serialized under the old id fail to
	 * deserialize with an InvalidClassException.
	 */
	private static final long serialVersionUID = 7671348366637730608L;

	// 商品Id
	private Long productId;
	// 商品名称
	private String productName;
	// 商品类型
	private int productType;
	// 是否可购买
	private boolean canBuyFlag = true;
	// 商品市场价
	private BigDecimal marketPrice = BigDecimal.ZERO;
	// 商品现价
	private BigDecimal normalPrice = BigDecimal.ZERO;
	// 优惠价
	private BigDecimal promotionPrice = BigDecimal.ZERO;
	// 优惠等级ID
	private Long promotionLevelId;
	// 优惠ID
	private Long promotionId;
	// 商品优惠信息ID
	private Long pmInfoId;
	// 商品购买数量
	private int num;
	// 该商品是否已售完
	private boolean soldOut;
	// 商品图片
	private String pictureURL;
	// 商家ID
	private Long merchantId;

	/**
	 * Starts null and changes only through setPicture160URL.
	 */
	private String picture160URL;

	/**
	 * Defaults to false, while canBuyFlag defaults to true, so a new instance is purchasable but
	 * not marked as a main series product.
	 */
	private boolean mainSeriesProduct=false;
	/**
	 * The three price getters return BigDecimal.ZERO until set, but the setters accept null, after
	 * which these getters return null.
	 */
	public BigDecimal getMarketPrice() {
		return marketPrice;
	}

	public Long getMerchantId() {
		return merchantId;
	}

	public BigDecimal getNormalPrice() {
		return normalPrice;
	}

	/**
	 * Returns 0 until setNum is called.
	 */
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

	/**
	 * Accepts any int, including zero or a negative count, with no check.
	 */
	public void setNum(int num) {
		this.num = num;
	}

	public void setPicture160URL(String picture160URL) {
		this.picture160URL = picture160URL;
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
