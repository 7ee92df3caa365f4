/*
 * Holds one promotion gift's product, merchant, price and stock data as a serializable value
 * object, with plain getters and setters and no logic between fields. Boxed fields such as
 * selectType, stockNum and the prices read null until set. The primitive fields giftIsSoldOut,
 * stockCompareNum and type read 0 instead, so a caller cannot tell an unset primitive from an
 * explicit 0.
 */
package com.mivilor.main.app.search.vo;

import java.io.Serializable;

/**
 * 赠品信息
 **/
public class ConcisePromotionGift implements Serializable {

	/**
	 * Fixed serialization id; changing it makes gifts serialized earlier fail to deserialize with
	 * InvalidClassException.
	 */
	private static final long	serialVersionUID	= -4342105482274455934L;
	private Long				id;
	/**
	 * Primitive int, so it is 0 on every new instance.
	 */
	private int					giftIsSoldOut;
	//商家Id
	private Long				merchantId;
	//商家名称
	private String				merchantName;
	//商品缩略图url
	private String				miniPicUrl;
	//正常价格
	private Double				normalPrice;
	//商品大图url
	private String				picUrl;
	//促销id
	private Long				pmInfoId;
	//商品编码
	private String				productCode;
	//商品Id
	private Long				productId;
	//商品名称
	private String				productName;
	//促销价格
	private Double				promotionPrice;
	/**
	 * Boxed Integer, so null here means no value was supplied, unlike the primitive fields below.
	 */
	private Integer				selectType;
	private int					stockCompareNum;
	//当前库存
	private Integer				stockNum;
	//限购类型
	private Integer				totalQuantityLimitType;
	private int					type;

	public Long getId() {
		return id;
	}

	public Long getMerchantId() {
		return merchantId;
	}

	public String getMerchantName() {
		return merchantName;
	}

	public String getMiniPicUrl() {
		return miniPicUrl;
	}

	/**
	 * Returns the boxed value, which may be null; unboxing it in arithmetic such as
	 * getNormalPrice() * 2 throws NullPointerException.
	 */
	public Double getNormalPrice() {
		return normalPrice;
	}

	public String getPicUrl() {
		return picUrl;
	}

	public Long getPmInfoId() {
		return pmInfoId;
	}

	public String getProductCode() {
		return productCode;
	}

	public Long getProductId() {
		return productId;
	}

	public String getProductName() {
		return productName;
	}

	public Double getPromotionPrice() {
		return promotionPrice;
	}

	public Integer getSelectType() {
		return selectType;
	}

	public int getStockCompareNum() {
		return stockCompareNum;
	}

	/**
	 * Like the prices, stockNum may be null, so a check such as getStockNum() > 0 must guard
	 * against null first.
	 */
	public Integer getStockNum() {
		return stockNum;
	}

	public Integer getTotalQuantityLimitType() {
		return totalQuantityLimitType;
	}

	public int getType() {
		return type;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public void setMerchantId(Long merchantId) {
		this.merchantId = merchantId;
	}

	public void setMerchantName(String merchantName) {
		this.merchantName = merchantName;
	}

	public void setMiniPicUrl(String miniPicUrl) {
		this.miniPicUrl = miniPicUrl;
	}

	public void setNormalPrice(Double normalPrice) {
		this.normalPrice = normalPrice;
	}

	public void setPicUrl(String picUrl) {
		this.picUrl = picUrl;
	}

	public void setPmInfoId(Long pmInfoId) {
		this.pmInfoId = pmInfoId;
	}

	public void setProductCode(String productCode) {
		this.productCode = productCode;
	}

	public void setProductId(Long productId) {
		this.productId = productId;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

	public void setPromotionPrice(Double promotionPrice) {
		this.promotionPrice = promotionPrice;
	}

	public void setSelectType(Integer selectType) {
		this.selectType = selectType;
	}

	public void setStockCompareNum(int stockCompareNum) {
		this.stockCompareNum = stockCompareNum;
	}

	public void setStockNum(Integer stockNum) {
		this.stockNum = stockNum;
	}

	public void setTotalQuantityLimitType(Integer totalQuantityLimitType) {
		this.totalQuantityLimitType = totalQuantityLimitType;
	}

	public int getGiftIsSoldOut() {
		return giftIsSoldOut;
	}

	public void setType(int type) {
		this.type = type;
	}
}
