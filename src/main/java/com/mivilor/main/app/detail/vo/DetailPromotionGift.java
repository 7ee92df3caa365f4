/*
 * Holds one promotion gift product's data as a serializable bean. Each field is stored and
 * returned as given by its setter and getter, with no checks or derived values. Most fields are
 * boxed or object types and read as null until set, while isCanSale is a primitive boolean that
 * reads as false.
 */
package com.mivilor.main.app.detail.vo;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 商品明细满赠商品
 * 
 */
public class DetailPromotionGift implements Serializable {

	private static final long serialVersionUID = -7544875603507297763L;

	private String description; // 描述
	/**
	 * Sold-out state is an Integer here, so it can be null, while isCanSale below is a boolean.
	 * The class does not keep the two consistent with each other.
	 */
	private Integer isSoldOut; // 是否售完
	private String middlePicUrl; // 中图
	private String miniPicUrl; // 小图
	/**
	 * Normal price is a BigDecimal but promotionPrice is a Double, so comparing them needs a
	 * conversion, and the Double side carries binary floating-point rounding.
	 */
	private BigDecimal normalPrice; // 正常价格
	private Long productId; // 商品ID
	private String productName; // 商品名称
	private String promotionId; // 促销ID
	private Double promotionPrice; // 促销价格
	private Integer quantity; // 数量
	private Integer selectType; // 选择类型
	private Long stockNumber; // 库存数
	private String url; // 地址
	/**
	 * A primitive boolean, so it stays false until setCanSale(true) is called.
	 */
	private boolean isCanSale;
	private Long merchantId;
	private Long pmInfoId;

	/**
	 * merchantId and pmInfoId are Long objects, so unboxing either one while it is null throws
	 * NullPointerException.
	 */
	public Long getMerchantId() {
		return merchantId;
	}

	public Long getPmInfoId() {
		return pmInfoId;
	}

	public String getDescription() {
		return description;
	}

	public Integer getIsSoldOut() {
		return isSoldOut;
	}

	public String getMiddlePicUrl() {
		return middlePicUrl;
	}

	public String getMiniPicUrl() {
		return miniPicUrl;
	}

	public BigDecimal getNormalPrice() {
		return normalPrice;
	}

	public Long getProductId() {
		return productId;
	}

	public String getProductName() {
		return productName;
	}

	public String getPromotionId() {
		return promotionId;
	}

	public Double getPromotionPrice() {
		return promotionPrice;
	}

	public Integer getQuantity() {
		return quantity;
	}

	public Integer getSelectType() {
		return selectType;
	}

	public Long getStockNumber() {
		return stockNumber;
	}

	public String getUrl() {
		return url;
	}

	/**
	 * The accessors are named isCanSale and setCanSale, so JavaBeans introspection exposes the
	 * property as canSale, not isCanSale.
	 */
	public boolean isCanSale() {
		return isCanSale;
	}

	public void setCanSale(boolean isCanSale) {
		this.isCanSale = isCanSale;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setIsSoldOut(Integer isSoldOut) {
		this.isSoldOut = isSoldOut;
	}

	public void setMerchantId(Long merchantId) {
		this.merchantId = merchantId;
	}

	public void setMiddlePicUrl(String middlePicUrl) {
		this.middlePicUrl = middlePicUrl;
	}

	public void setMiniPicUrl(String miniPicUrl) {
		this.miniPicUrl = miniPicUrl;
	}

	public void setNormalPrice(BigDecimal normalPrice) {
		this.normalPrice = normalPrice;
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

	public void setPromotionId(String promotionId) {
		this.promotionId = promotionId;
	}

	public void setPromotionPrice(Double promotionPrice) {
		this.promotionPrice = promotionPrice;
	}

	public void setQuantity(Integer quantity) {
		this.quantity = quantity;
	}

	public void setSelectType(Integer selectType) {
		this.selectType = selectType;
	}

	public void setStockNumber(Long stockNumber) {
		this.stockNumber = stockNumber;
	}

	public void setUrl(String url) {
		this.url = url;
	}

}
