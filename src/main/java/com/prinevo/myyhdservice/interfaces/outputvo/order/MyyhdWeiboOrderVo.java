/*
 * Represents a whole order for output: receiver contact details, amounts, status, payment texts
 * and a list of MyyhdWeiboSubOrderVo entries, each carrying its own items and steps. Data flows in
 * through setters and out through getters. The class computes nothing, so any relation between
 * orderAmount, tuanOrderAmount and the sub-orders is up to the code that fills it.
 */
package com.prinevo.myyhdservice.interfaces.outputvo.order;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class MyyhdWeiboOrderVo implements Serializable {
	private static final long serialVersionUID = 5905205030870715985L;
	private String goodReceiverAddress;
	private String goodReceiverMobile;
	private String goodReceiverName;
	private String goodReceiverPhone;
	private Boolean isTuan;
	private BigDecimal orderAmount;
	private String orderCode;
	private Date orderCreateTime;
	private Long orderId;
	
    /**
     * orderStatus is an Integer, so it stays null until set, unlike the int codes in
     * MyyhdWeiboSubOrderVo that default to 0.
     */
    private Integer orderStatus;
    
	private String paymentDescription;
	private List<MyyhdWeiboSubOrderVo> subOrderList;
	
	/**
	 * tuanOrderAmount and tuanPaymentDescription are independent of orderAmount and
	 * paymentDescription, and neither pair is filled from the other here.
	 */
	private BigDecimal tuanOrderAmount;
	private String tuanPaymentDescription;

	{
		// Starting with an empty list means getSubOrderList() returns a non-null list on a fresh
		// object, so callers can add sub-orders straight to it.
		subOrderList = new ArrayList<MyyhdWeiboSubOrderVo>();
	}
	
	public String getGoodReceiverAddress() {
		return goodReceiverAddress;
	}

	public String getGoodReceiverMobile() {
		return goodReceiverMobile;
	}

	public String getGoodReceiverName() {
		return goodReceiverName;
	}

	public String getGoodReceiverPhone() {
		return goodReceiverPhone;
	}

	public Boolean getIsTuan() {
		return isTuan;
	}

	public BigDecimal getOrderAmount() {
		return orderAmount;
	}

	public String getOrderCode() {
		return orderCode;
	}

	public Date getOrderCreateTime() {
		return orderCreateTime;
	}

	public Long getOrderId() {
		return orderId;
	}

	public Integer getOrderStatus() {
		return orderStatus;
	}

	public String getPaymentDescription() {
		return paymentDescription;
	}

	/**
	 * Returns the stored list itself, not a copy, so changes made through it show up in this
	 * object.
	 */
	public List<MyyhdWeiboSubOrderVo> getSubOrderList() {
		return subOrderList;
	}

	public BigDecimal getTuanOrderAmount() {
		return tuanOrderAmount;
	}

	public String getTuanPaymentDescription() {
		return tuanPaymentDescription;
	}

	public void setGoodReceiverAddress(String goodReceiverAddress) {
		this.goodReceiverAddress = goodReceiverAddress;
	}

	public void setGoodReceiverMobile(String goodReceiverMobile) {
		this.goodReceiverMobile = goodReceiverMobile;
	}

	public void setGoodReceiverName(String goodReceiverName) {
		this.goodReceiverName = goodReceiverName;
	}

	public void setGoodReceiverPhone(String goodReceiverPhone) {
		this.goodReceiverPhone = goodReceiverPhone;
	}

	public void setIsTuan(Boolean isTuan) {
		this.isTuan = isTuan;
	}

	public void setOrderAmount(BigDecimal orderAmount) {
		this.orderAmount = orderAmount;
	}

	public void setOrderCode(String orderCode) {
		this.orderCode = orderCode;
	}

	public void setOrderCreateTime(Date orderCreateTime) {
		this.orderCreateTime = orderCreateTime;
	}

	public void setOrderId(Long orderId) {
		this.orderId = orderId;
	}

	public void setOrderStatus(Integer orderStatus) {
		this.orderStatus = orderStatus;
	}

	public void setPaymentDescription(String paymentDescription) {
		this.paymentDescription = paymentDescription;
	}

	/**
	 * Replaces the list reference outright, so passing null makes later getSubOrderList() calls
	 * return null.
	 */
	public void setSubOrderList(List<MyyhdWeiboSubOrderVo> subOrderList) {
		this.subOrderList = subOrderList;
	}

	public void setTuanOrderAmount(BigDecimal tuanOrderAmount) {
		this.tuanOrderAmount = tuanOrderAmount;
	}

	public void setTuanPaymentDescription(String tuanPaymentDescription) {
		this.tuanPaymentDescription = tuanPaymentDescription;
	}
	
}
