/*
 * Holds a product snapshot as a serializable bean: name, several prices, merchant, price-system
 * id, channel, type, shopping count, purchase flag and an image URL. Every field is boxed, so each
 * reads null until set. No code here relates currentPrice, maketPrice, promotionPrice and yhdPrice
 * to one another.
 */
package com.mivilor.main.app.search.vo;

import java.io.Serializable;

public class LookedVO implements Serializable{

	private static final long	serialVersionUID	= 5810846520070154445L;

	//是否允许购买
	private Boolean				canBuy;
	/**
	 * Nullable channel id; nothing here checks it against merchantId or pmId.
	 */
	private Long				channelId;
	//商品名称
	private String				cnName;
	//当前价格
	private Double				currentPrice;
	//市面价格
	private Double				maketPrice;
	//商家id
	private Long				merchantId;
	/**
	 * Stored as given; no URL format check happens here.
	 */
	private String				midleDefaultProductUrl;
	//价格体系id
	private Long				pmId;
	private Long				productId;
	/**
	 * Integer, so compare values with equals, since == on boxed values outside -128 to 127
	 * compares object identity.
	 */
	private Integer				productType;
	/**
	 * Independent of currentPrice; a caller wanting a fallback price must check for null itself.
	 */
	private Double				promotionPrice;
	/**
	 * Null when unset rather than 0.
	 */
	private Integer				shoppingCount;
	private Double				yhdPrice;

	/**
	 * Returns the Boolean as stored, which is null when unset, so unboxing it in a condition
	 * throws NullPointerException.
	 */
	public Boolean getCanBuy() {
		return canBuy;
	}

	public Long getChannelId() {
		return channelId;
	}

    public String getCnName() {
        return cnName;
    }

    public Double getCurrentPrice() {
        return currentPrice;
    }

    public Double getMaketPrice() {
        return maketPrice;
    }

    public Long getMerchantId() {
        return merchantId;
    }

    public String getMidleDefaultProductUrl() {
        return midleDefaultProductUrl;
    }

    public Long getPmId() {
        return pmId;
    }

    public Long getProductId() {
        return productId;
    }

    public Integer getProductType() {
        return productType;
    }

    public Double getPromotionPrice() {
        return promotionPrice;
    }

    public Integer getShoppingCount() {
        return shoppingCount;
    }

    public Double getYhdPrice() {
        return yhdPrice;
    }

    public void setCanBuy(Boolean canBuy) {
        this.canBuy = canBuy;
    }

    public void setChannelId(Long channelId) {
        this.channelId = channelId;
    }

    public void setCnName(String cnName) {
        this.cnName = cnName;
    }

    public void setCurrentPrice(Double currentPrice) {
        this.currentPrice = currentPrice;
    }

    public void setMaketPrice(Double maketPrice) {
        this.maketPrice = maketPrice;
    }

    public void setMerchantId(Long merchantId) {
        this.merchantId = merchantId;
    }

    public void setMidleDefaultProductUrl(String midleDefaultProductUrl) {
        this.midleDefaultProductUrl = midleDefaultProductUrl;
    }

    public void setPmId(Long pmId) {
        this.pmId = pmId;
    }

    public void setProductId(Long productId) {
        this.productId = productId;
    }

    public void setProductType(Integer productType) {
        this.productType = productType;
    }

    public void setPromotionPrice(Double promotionPrice) {
        this.promotionPrice = promotionPrice;
    }

    public void setShoppingCount(Integer shoppingCount) {
        this.shoppingCount = shoppingCount;
    }

    public void setYhdPrice(Double yhdPrice) {
        this.yhdPrice = yhdPrice;
    }
}
