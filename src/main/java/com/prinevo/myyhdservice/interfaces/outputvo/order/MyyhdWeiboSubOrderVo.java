/*
 * Represents one sub-order for output: merchant, status texts and codes, a dispatcher phone, and
 * two lists holding its MyyhdWeiboOrderItemVo lines and MyyhdWeiboOrderStepVo steps.
 * MyyhdWeiboOrderVo keeps these in its subOrderList. Callers fill it through setters or by adding
 * to the lists returned by the getters, and nothing is derived or validated.
 */
package com.prinevo.myyhdservice.interfaces.outputvo.order;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MyyhdWeiboSubOrderVo implements Serializable {
	private static final long serialVersionUID = -797566966346366147L;
	
	private int     clickType;
	private String  dispatchersPhone;
	/**
	 * isTuan and isPrinevo get no default, so they stay null until set, unlike the flags of
	 * MyyhdWeiboOrderStepVo, which start as false.
	 */
	private Boolean isTuan;
	private Boolean isPrinevo;
	private String  lastOrderStatusLogRemark;
	private Long    merchantId;
	private String  merchantName;
	private String  orderCode;
	private Long    orderId;	
	private List<MyyhdWeiboOrderItemVo> orderItem;	    
	private Integer  orderStatus;
	private String  orderStatusDescription;
	/**
	 * orderStatusDescriptionType is an int and reads 0 when unset, while orderStatus is an Integer
	 * and reads null.
	 */
	private int     orderStatusDescriptionType;
	private String  orderStatusShortDes;
	private List<MyyhdWeiboOrderStepVo> orderStep;
	
	{
		// Setting clickType to 0 matches the int default. The two lists are created empty so
		// getOrderItem() and getOrderStep() return non-null lists on a fresh object.
		clickType = 0;
		
		orderItem = new ArrayList<MyyhdWeiboOrderItemVo>();
		orderStep = new ArrayList<MyyhdWeiboOrderStepVo>();
	}

	public int getClickType() {
		return clickType;
	}

	public String getDispatchersPhone() {
		return dispatchersPhone;
	}

	public Boolean getIsTuan() {
		return isTuan;
	}

	public Boolean getIsPrinevo() {
		return isPrinevo;
	}

	public String getLastOrderStatusLogRemark() {
		return lastOrderStatusLogRemark;
	}

	public Long getMerchantId() {
		return merchantId;
	}

	public String getMerchantName() {
		return merchantName;
	}

	public String getOrderCode() {
		return orderCode;
	}

	public Long getOrderId() {
		return orderId;
	}

	/**
	 * Returns the live list rather than a copy, so items added through it become part of this
	 * sub-order.
	 */
	public List<MyyhdWeiboOrderItemVo> getOrderItem() {
		return orderItem;
	}

	public Integer getOrderStatus() {
		return orderStatus;
	}

	public String getOrderStatusDescription() {
		return orderStatusDescription;
	}

	public int getOrderStatusDescriptionType() {
		return orderStatusDescriptionType;
	}

	public String getOrderStatusShortDes() {
		return orderStatusShortDes;
	}

	public List<MyyhdWeiboOrderStepVo> getOrderStep() {
		return orderStep;
	}

	public void setClickType(int clickType) {
		this.clickType = clickType;
	}

	public void setDispatchersPhone(String dispatchersPhone) {
		this.dispatchersPhone = dispatchersPhone;
	}

	public void setIsTuan(Boolean isTuan) {
		this.isTuan = isTuan;
	}

	public void setIsPrinevo(Boolean isPrinevo) {
		this.isPrinevo = isPrinevo;
	}

	public void setLastOrderStatusLogRemark(String lastOrderStatusLogRemark) {
		this.lastOrderStatusLogRemark = lastOrderStatusLogRemark;
	}

	public void setMerchantId(Long merchantId) {
		this.merchantId = merchantId;
	}

	public void setMerchantName(String merchantName) {
		this.merchantName = merchantName;
	}

	public void setOrderCode(String orderCode) {
		this.orderCode = orderCode;
	}

	public void setOrderId(Long orderId) {
		this.orderId = orderId;
	}

	/**
	 * Replaces the list reference, so passing null makes getOrderItem() return null afterwards.
	 */
	public void setOrderItem(List<MyyhdWeiboOrderItemVo> orderItem) {
		this.orderItem = orderItem;
	}

	public void setOrderStatus(Integer orderStatus) {
		this.orderStatus = orderStatus;
	}

	public void setOrderStatusDescription(String orderStatusDescription) {
		this.orderStatusDescription = orderStatusDescription;
	}

	public void setOrderStatusDescriptionType(int orderStatusDescriptionType) {
		this.orderStatusDescriptionType = orderStatusDescriptionType;
	}

	public void setOrderStatusShortDes(String orderStatusShortDes) {
		this.orderStatusShortDes = orderStatusShortDes;
	}

	/**
	 * Follows the same rule as setOrderItem: the list is taken as given, and null is stored as
	 * null.
	 */
	public void setOrderStep(List<MyyhdWeiboOrderStepVo> orderStep) {
		this.orderStep = orderStep;
	} 

}
