/*
 * Carries a summary of one user order as a serializable value object: identifiers, creation time,
 * parent and child order IDs, picture path, amount, item and package counts, type codes and
 * delivery fee. Getters and setters move values in and out unchanged, and toString prints every
 * field for logging.
 */
package com.mivilor.main.app.im.vo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class MyMobileOrderForIMSimpleVo implements Serializable {
	/**
	 * 用户订单数据传递类
	 */
    private static final long serialVersionUID = -6770431726238596475L;
	private Long orderId = null;                      /*订单编号*/
	private String orderCode = null;                  /*订单号码*/
	/**
	 * Defaults to the moment the object is constructed, not to any order time. A caller that never
	 * sets it gets the construction time.
	 */
	private Date orderCreateTime = new Date();        /*创建时间*/
	private Long parentSoId;                          /*父类订单编号*/
	/**
	 * Starts as an empty ArrayList, so callers can add child IDs without a null check. The getter
	 * returns this same list, so adding to the returned list changes this object.
	 */
	private List<Long> childOrderList = new ArrayList<Long>(); /*子订单ID列表*/
	private String productPicPath;                    /*产品图片Path*/
	private Double orderAmount;                       /*订单金额*/
	/**
	 * Both counts start at zero rather than null, so unboxing them before any setter call does not
	 * throw.
	 */
	private Long productCount = new Long(0);          /*商品数量*/
	private Long packageNum = new Long(0);            /*包裹数量*/
	private Integer orderType = null;   	          /*订单类型*/
	
	private Integer businessType = null; 	          /*订单业务类型*/
	private Double orderDeliveryFee = null;           /*订单运费*/

	public Integer getBusinessType() {
		return businessType;
	}

	public List<Long> getChildOrderList() {
		return childOrderList;
	}

	public Double getOrderAmount() {
		return orderAmount;
	}

	public String getOrderCode() {
		return orderCode;
	}

	public Date getOrderCreateTime() {
		return orderCreateTime;
	}

	public Double getOrderDeliveryFee() {
		return orderDeliveryFee;
	}

	public Long getOrderId() {
		return orderId;
	}

	public Integer getOrderType() {
		return orderType;
	}

	public Long getPackageNum() {
		return packageNum;
	}
	
	public Long getParentSoId() {
		return parentSoId;
	}
	
	public Long getProductCount() {
		return productCount;
	}
	public String getProductPicPath() {
		return productPicPath;
	}
	public void setBusinessType(Integer businessType) {
		this.businessType = businessType;
	}

	/**
	 * Keeps the given list reference, so later changes by the caller show here. Passing null
	 * replaces the empty default.
	 */
	public void setChildOrderList(List<Long> childOrderList) {
		this.childOrderList = childOrderList;
	}

	public void setOrderAmount(Double orderAmount) {
		this.orderAmount = orderAmount;
	}

	public void setOrderCode(String orderCode) {
		this.orderCode = orderCode;
	}

	public void setOrderCreateTime(Date orderCreateTime) {
		this.orderCreateTime = orderCreateTime;
	}

	public void setOrderDeliveryFee(Double orderDeliveryFee) {
		this.orderDeliveryFee = orderDeliveryFee;
	}

	public void setOrderId(Long orderId) {
		this.orderId = orderId;
	}

	public void setOrderType(Integer orderType) {
		this.orderType = orderType;
	}

	public void setPackageNum(Long packageNum) {
		this.packageNum = packageNum;
	}

	public void setParentSoId(Long parentSoId) {
		this.parentSoId = parentSoId;
	}

	public void setProductCount(Long productCount) {
		this.productCount = productCount;
	}

	public void setProductPicPath(String productPicPath) {
		this.productPicPath = productPicPath;
	}

	@Override
	public String toString() {
		// Lists all fields in declaration order. The child list prints through ArrayList's own
		// toString, such as [101, 102], and null fields print as "null".
		return "MyMobileOrderForIMSimpleVo [orderId=" + orderId
				+ ", orderCode=" + orderCode + ", orderCreateTime="
				+ orderCreateTime + ", parentSoId=" + parentSoId
				+ ", childOrderList=" + childOrderList + ", productPicPath="
				+ productPicPath + ", orderAmount=" + orderAmount
				+ ", productCount=" + productCount + ", packageNum="
				+ packageNum + ", orderType=" + orderType + ", businessType="
				+ businessType + ", orderDeliveryFee=" + orderDeliveryFee + "]";
	}


	
	
	
}
