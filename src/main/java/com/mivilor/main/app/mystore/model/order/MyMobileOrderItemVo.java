/*
 * Describes one product line within an order (product, merchant, supplier, price, quantity,
 * picture and promotion data) as a serializable holder. Only supplier name and phone have setters;
 * every other field is read through its getter and, within this class, keeps its initial value.
 */
package com.mivilor.main.app.mystore.model.order;

import java.io.Serializable;
import java.math.BigDecimal;

public class MyMobileOrderItemVo implements Serializable {

	private static final long serialVersionUID = -8874133181190033521L;
	private Long productId;
	private Boolean isPrinevo;
	private Long merchantId;
	private String productName;
	private String supplierName;
	private String supplierPhone;
	private Integer buyType;
	private BigDecimal orderItemPrice;
	/**
	 * buyQuantity, ruleType and isGift start null; unboxing any of them to int before it is filled
	 * throws NullPointerException.
	 */
	private Integer buyQuantity = null;
	private String productPicUrl;
	
	private Long pmInfoId;//商品的促销ID
	private Integer productType;
	/**
	 * Starts as its own Boolean object holding true, so compare it with equals or booleanValue,
	 * not with == against Boolean.TRUE, which is a different instance.
	 */
	private Boolean canBuy = new Boolean(true);
	private Integer ruleType = null;
	private Integer activityPoint;
	private Integer isGift = null;//赠品标识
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
	public String getSupplierName() {
		return supplierName;
	}
	public String getSupplierPhone() {
		return supplierPhone;
	}
	public void setSupplierName(String supplierName) {
		this.supplierName = supplierName;
	}
	public void setSupplierPhone(String supplierPhone) {
		this.supplierPhone = supplierPhone;
	}
}
