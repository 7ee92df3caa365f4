/*
 * Setters store values as given and getters return them, with no checks. The object holds both
 * orderCode and orderId, and nothing here keeps the two consistent, so the consumer decides which
 * one identifies the order.
 */
package com.prinevo.myyhdservice.interfaces.inputvo.point;

import com.prinevo.myyhdservice.interfaces.enums.point.PointInvokerSource;

import java.io.Serializable;

/**
 * 用于订单积分处理入参，主要包括用户ID，站点ID，订单号，类型，积分
 * 
 * 
 */
public class MyyhdOrderPointInputVo implements Serializable {
	private static final long serialVersionUID = -2561668893550136733L;

	private Long userId;

	private Integer siteType;

	private String orderCode;

	private Long orderId;

	/**
	 * point is a nullable Integer whose sign is not checked here.
	 */
	private Integer point;

	/**
	 * pointInvokerSource uses the PointInvokerSource enum, not the InvokerSource enum in sibling
	 * inputs, and stays null unless set.
	 */
	private PointInvokerSource pointInvokerSource;

	/**
	 * remark stays null unless setRemark is called.
	 */
	private String remark;

	public String getOrderCode() {
		return orderCode;
	}

	public Long getOrderId() {
		return orderId;
	}

	public Integer getPoint() {
		return point;
	}

	public PointInvokerSource getPointInvokerSource() {
		return pointInvokerSource;
	}

	public String getRemark() {
		return remark;
	}

	public Integer getSiteType() {
		return siteType;
	}

	public Long getUserId() {
		return userId;
	}

	public void setOrderCode(String orderCode) {
		this.orderCode = orderCode;
	}

	public void setOrderId(Long orderId) {
		this.orderId = orderId;
	}

	public void setPoint(Integer point) {
		this.point = point;
	}

	public void setPointInvokerSource(PointInvokerSource pointInvokerSource) {
		this.pointInvokerSource = pointInvokerSource;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public void setSiteType(Integer siteType) {
		this.siteType = siteType;
	}

	public void setUserId(Long userId) {
		this.userId = userId;
	}

}
