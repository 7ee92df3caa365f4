/*
 * Carries one order item's data as a serializable bean: merchantId, pmInfoId and productId
 * identifiers, quantity, price, points, buy and rule type codes, flags, product name and picture
 * URL, and supplier name and phone. Every field has a getter, but only the two supplier fields
 * have setters. The other fields change only through deserialization, so on a new instance their
 * getters return the initial values shown.
 */
package com.mivilor.main.app.groupon.vo;

import java.io.Serializable;
import java.math.BigDecimal;

public class MyMobileOrderItemVo implements Serializable {
	private static final long serialVersionUID = -8874133181190033521L;

	private Long merchantId;
    private Long pmInfoId;
    private Long productId;
    private Integer buyQuantity = null;
    private BigDecimal orderItemPrice;
    private Integer activityPoint;
    private Integer buyType;
    private Boolean isPrinevo;
    /**
     * canBuy starts as a Boolean holding true, so a new item reads as buyable. Compare it with
     * equals or by unboxing, not ==, because new Boolean(true) is a separate instance from
     * Boolean.TRUE.
     */
    private Boolean canBuy = new Boolean(true);
    private String productName;
    private String productPicUrl;
    private Integer productType;
    private Integer ruleType = null;
    private Integer isGift = null;
    private String supplierName;
	private String supplierPhone;
    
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
