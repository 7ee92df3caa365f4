/*
 * Describes one gift item tied to a promotion: its ids, name, link and picture URLs, description,
 * selection mode, quantity, stock, two prices, a sold-out code, a can-sale flag, and a promotion
 * id kept as text. It has only plain accessors and no logic. Every field except the primitive
 * isCanSale is null until it is set.
 */
package com.mivilor.main.app.nativecms.o2o.vo;

import java.io.Serializable;
import java.math.BigDecimal;

public class O2ODetailPromotionGift implements Serializable {
	
	private static final long serialVersionUID = -7544875603507297763L;
	
	private Long merchantId;
	private Long pmInfoId;
	private Long productId;
	private String productName;
	private String url;
	private String miniPicUrl;  //商品小图地址
	private String middlePicUrl; //商品中图地址
	private String description;
	/**
	 * 选择方式
	 */
	private Integer selectType;
	private Integer quantity;
	private Long stockNumber;
	/**
	 * The promotion price is a Double and the normal price is a BigDecimal, so comparing them
	 * means converting one of them first. For example,
	 * BigDecimal.valueOf(19.9).compareTo(normalPrice) avoids the binary expansion that new
	 * BigDecimal(19.9) would give.
	 */
	private Double promotionPrice;
	private BigDecimal normalPrice;
	/**
	 * This is an Integer code, not a boolean, and its values are not defined here. Compare it with
	 * equals, because == on Integer compares references once a value falls outside the cached
	 * range of -128 to 127.
	 */
	private Integer isSoldOut;
	private boolean isCanSale;
    /**
     * This class keeps the promotion id as a String, while O2ODetailPromotionLevelVo uses a Long.
     * Copying between them needs conversion; for example, String.valueOf(1001L) gives "1001".
     */
    private String promotionId;
	public Long getMerchantId() {
		return merchantId;
	}
	public void setMerchantId(Long merchantId) {
		this.merchantId = merchantId;
	}
	public Long getPmInfoId() {
		return pmInfoId;
	}
	public void setPmInfoId(Long pmInfoId) {
		this.pmInfoId = pmInfoId;
	}
	public Long getProductId() {
		return productId;
	}
	public void setProductId(Long productId) {
		this.productId = productId;
	}
	public String getProductName() {
		return productName;
	}
	public void setProductName(String productName) {
		this.productName = productName;
	}
	public String getUrl() {
		return url;
	}
	public void setUrl(String url) {
		this.url = url;
	}
	public String getMiniPicUrl() {
		return miniPicUrl;
	}
	public void setMiniPicUrl(String miniPicUrl) {
		this.miniPicUrl = miniPicUrl;
	}
	public String getMiddlePicUrl() {
		return middlePicUrl;
	}
	public void setMiddlePicUrl(String middlePicUrl) {
		this.middlePicUrl = middlePicUrl;
	}
	public String getDescription() {
		return description;
	}
	public void setDescription(String description) {
		this.description = description;
	}
	public Integer getSelectType() {
		return selectType;
	}
	public void setSelectType(Integer selectType) {
		this.selectType = selectType;
	}
	public Integer getQuantity() {
		return quantity;
	}
	public void setQuantity(Integer quantity) {
		this.quantity = quantity;
	}
	public Long getStockNumber() {
		return stockNumber;
	}
	public void setStockNumber(Long stockNumber) {
		this.stockNumber = stockNumber;
	}
	public Double getPromotionPrice() {
		return promotionPrice;
	}
	public void setPromotionPrice(Double promotionPrice) {
		this.promotionPrice = promotionPrice;
	}
	public BigDecimal getNormalPrice() {
		return normalPrice;
	}
	public void setNormalPrice(BigDecimal normalPrice) {
		this.normalPrice = normalPrice;
	}
	public Integer getIsSoldOut() {
		return isSoldOut;
	}
	public void setIsSoldOut(Integer isSoldOut) {
		this.isSoldOut = isSoldOut;
	}
	/**
	 * Unlike the getIs methods in the other classes, this isX/setX pair is seen by bean
	 * introspection as a property named "canSale".
	 */
	public boolean isCanSale() {
		return isCanSale;
	}
	public void setCanSale(boolean isCanSale) {
		this.isCanSale = isCanSale;
	}
    public String getPromotionId() {
        return promotionId;
    }
    public void setPromotionId(String promotionId) {
        this.promotionId = promotionId;
    }
	
}
