/*
 * Carries one entry of an order's operation history as a serializable bean: who acted, when the
 * entry was created and updated, the event before and after, content and remark, and the order's
 * identity with its status before and after the operation. Every field is an object type set
 * explicitly to null, so any value never set reads as null. Accessors read and write the fields
 * directly, with no checks.
 */
package com.prinevo.myyhdservice.interfaces.outputvo.order.mobile;

import java.io.Serializable;
import java.util.Date;

public class MyMobileOrderStatusTrackVo implements Serializable {

	private static final long serialVersionUID = -624809037084041490L;

	/**
	 * The explicit null matches the default Java already gives an object field, so removing these
	 * initialisers changes nothing.
	 */
	private Long id = null;

	private Long oprNum = null;

	private Long oprAttr = null;

	private Date oprCreatetime = null;

	private Date oprUpdatetime = null;

	private String oprContent = null;

	private String oprOperator = null;

	private String oprPreEvent = null;

	private String oprEvent = null;

	private String oprRemark = null;

	private Long orderId = null;

	private String orderCode = null;

	private Date orderCreateTime = null;

	/**
	 * The status before and after the operation are Long here, while the order detail bean keeps
	 * its status as an Integer, so moving a value between them needs a conversion.
	 */
	private Long orderPreStatus = null;

	private Long orderCurrentStatus = null;

	private String merchantName = null;

	public Long getId() {
		return id;
	}

	public String getMerchantName() {
		return merchantName;
	}

	public Long getOprAttr() {
		return oprAttr;
	}

	public String getOprContent() {
		return oprContent;
	}

	/**
	 * Returns the stored Date itself, so a caller that changes it also changes this entry.
	 */
	public Date getOprCreatetime() {
		return oprCreatetime;
	}

	public String getOprEvent() {
		return oprEvent;
	}

	public Long getOprNum() {
		return oprNum;
	}

	public String getOprOperator() {
		return oprOperator;
	}

	public String getOprPreEvent() {
		return oprPreEvent;
	}

	public String getOprRemark() {
		return oprRemark;
	}

	public Date getOprUpdatetime() {
		return oprUpdatetime;
	}

	public String getOrderCode() {
		return orderCode;
	}

	public Date getOrderCreateTime() {
		return orderCreateTime;
	}

	public Long getOrderCurrentStatus() {
		return orderCurrentStatus;
	}

	public Long getOrderId() {
		return orderId;
	}

	public Long getOrderPreStatus() {
		return orderPreStatus;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public void setMerchantName(String merchantName) {
		this.merchantName = merchantName;
	}

	public void setOprAttr(Long oprAttr) {
		this.oprAttr = oprAttr;
	}

	public void setOprContent(String oprContent) {
		this.oprContent = oprContent;
	}

	public void setOprCreatetime(Date oprCreatetime) {
		this.oprCreatetime = oprCreatetime;
	}

	public void setOprEvent(String oprEvent) {
		this.oprEvent = oprEvent;
	}

	public void setOprNum(Long oprNum) {
		this.oprNum = oprNum;
	}

	public void setOprOperator(String oprOperator) {
		this.oprOperator = oprOperator;
	}

	public void setOprPreEvent(String oprPreEvent) {
		this.oprPreEvent = oprPreEvent;
	}

	public void setOprRemark(String oprRemark) {
		this.oprRemark = oprRemark;
	}

	public void setOprUpdatetime(Date oprUpdatetime) {
		this.oprUpdatetime = oprUpdatetime;
	}

	public void setOrderCode(String orderCode) {
		this.orderCode = orderCode;
	}

	public void setOrderCreateTime(Date orderCreateTime) {
		this.orderCreateTime = orderCreateTime;
	}

	/**
	 * Any Long, including null, is stored as given; nothing checks it against orderPreStatus.
	 */
	public void setOrderCurrentStatus(Long orderCurrentStatus) {
		this.orderCurrentStatus = orderCurrentStatus;
	}

	public void setOrderId(Long orderId) {
		this.orderId = orderId;
	}

	public void setOrderPreStatus(Long orderPreStatus) {
		this.orderPreStatus = orderPreStatus;
	}
}
