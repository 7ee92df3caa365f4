/*
 * Describes one product line of an order for invoicing: the order and product ids, name, merchant,
 * activity, image path, product type, a pm_info row id and a VAT flag. Every field is an object
 * type set and read through plain accessors, so any of them can be null.
 */
package com.prinevo.myyhdservice.interfaces.outputvo.invoice;

import java.io.Serializable;

/**
 * 开发票需要的订单详情信息
 */
public class InvoiceSoItemInfo  implements Serializable{
	
	/**
	 * Fixed id for Java serialization; altering it breaks reading instances serialized before the
	 * change.
	 */
	private static final long serialVersionUID = -1026584936289299685L;
	/**
	 * 订单id
	 */
	private Long orderId;
	/**
	 * 商品id
	 */
	private Long productId;
	/**
	 * 商品名称
	 */
	private String productName;
	/**
	 * 商家id
	 */
	private Long merchantId;
	/**
	 * 活动id
	 */
	private Long activityId;
	/**
	 * 商品图片路径
	 */
	private String productPicPath;
	/**
	 * 商品类型
	 */
	private Integer productType;
	/**
	 * pm_info表的id
	 */
	private Long pmInfoId;
	/** 0 when the item can't have a VAT invoice. */
	private Integer isVat;

	/**
	 * Returns null when never set, which is neither 0 nor any other flag value, so a caller
	 * testing for 0 must decide how to treat null.
	 */
	public Integer getIsVat() {
		return isVat;
	}

	public void setIsVat(Integer isVat) {
		this.isVat = isVat;
	}
	
	public Long getActivityId() {
		return activityId;
	}
	public Long getMerchantId() {
		return merchantId;
	}
	public Long getOrderId() {
		return orderId;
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
	public String getProductPicPath() {
		return productPicPath;
	}
	public Integer getProductType() {
		return productType;
	}
	public void setActivityId(Long activityId) {
		this.activityId = activityId;
	}
	public void setMerchantId(Long merchantId) {
		this.merchantId = merchantId;
	}
	public void setOrderId(Long orderId) {
		this.orderId = orderId;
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
	public void setProductPicPath(String productPicPath) {
		this.productPicPath = productPicPath;
	}
	public void setProductType(Integer productType) {
		this.productType = productType;
	}
}
