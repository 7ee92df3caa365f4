/*
 * Carries one line item of an order as a serializable bean: product identity, name, picture
 * address, price, quantity, and several flags and type codes. Getters and setters read and write
 * their fields directly with no checks; most fields start null, while canBuy starts true.
 */
package com.prinevo.myyhdservice.interfaces.outputvo.order.mobile;

import java.io.Serializable;
import java.math.BigDecimal;

public class MyMobileOrderItemVo implements Serializable {

	private static final long serialVersionUID = -8874133181190033521L;

	private Long pmInfoId;

	/**
	 * Boxed and null by default, so an unset quantity reads as null, not 0.
	 */
	private Integer buyQuantity = null;

	private Long productId;

	private String productName;

	private String productPicUrl;

	private BigDecimal orderItemPrice;

	/**
	 * Defaults to true, so an item counts as buyable unless a setter says otherwise; the
	 * constructor builds a separate instance that holds the value true.
	 */
	private Boolean canBuy = new Boolean(true);

	private Integer activityPoint;

	private Boolean isPrinevo;
	
	//团购商品的规则类型(是统团还是N元购)
	private Integer ruleType =null;

	private Integer productType;

	private Integer buyType;// 活动或团购

	private Long merchantId;
	
	
	
	public Integer getActivityPoint() {
		return activityPoint;
	}

	public Integer getBuyQuantity() {
		return buyQuantity;
	}

	public Integer getBuyType() {
		return buyType;
	}

	public Boolean getCanBuy() {
		return canBuy;
	}

	/**
	 * Reads the isGift field declared at the end of the class; where a field is declared does not
	 * change its value, which starts null.
	 */
	public Integer getIsGift() {
		return isGift;
	}

	public Boolean getIsPrinevo() {
		return isPrinevo;
	}

	public Long getMerchantId() {
		return merchantId;
	}

	public BigDecimal getOrderItemPrice() {
		return orderItemPrice;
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

	public String getProductPicUrl() {
		return productPicUrl;
	}

	public Integer getProductType() {
		return productType;
	}

	public Integer getRuleType() {
		return ruleType;
	}

	public void setActivityPoint(Integer activityPoint) {
		this.activityPoint = activityPoint;
	}

	public void setBuyQuantity(Integer buyQuantity) {
		this.buyQuantity = buyQuantity;
	}

	public void setBuyType(Integer buyType) {
		this.buyType = buyType;
	}

	public void setCanBuy(Boolean canBuy) {
		this.canBuy = canBuy;
	}

	public void setIsGift(Integer isGift) {
		this.isGift = isGift;
	}

	public void setIsPrinevo(Boolean isPrinevo) {
		this.isPrinevo = isPrinevo;
	}

	public void setMerchantId(Long merchantId) {
		this.merchantId = merchantId;
	}

	public void setOrderItemPrice(BigDecimal orderItemPrice) {
		this.orderItemPrice = orderItemPrice;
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

	public void setProductPicUrl(String productPicUrl) {
		this.productPicUrl = productPicUrl;
	}

	public void setProductType(Integer productType) {
		this.productType = productType;
	}

	public void setRuleType(Integer ruleType) {
		this.ruleType = ruleType;
	}

	/**
	 * Starts null, so an unset gift marker reads as null rather than 0.
	 */
	private Integer isGift = null;


}
