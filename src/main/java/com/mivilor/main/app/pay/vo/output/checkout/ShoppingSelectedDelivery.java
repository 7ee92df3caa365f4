/*
 * Holds the delivery choice made at checkout. It carries the method id, name and description, the
 * fees, the expected receive date and period with their text descriptions, an order mark and
 * remarks. It only stores values.
 */
package com.mivilor.main.app.pay.vo.output.checkout;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 定义选择的送货方式
 */
public class ShoppingSelectedDelivery implements Serializable {

	private static final long serialVersionUID = 5013642872516482284L;

	/**
	 * Boxed, so it is null until a delivery method is set. Unboxing it before then would throw.
	 */
	private Integer deliveryMethodId;

	private String description;

	/**
	 * 预计送货日期-结束
	 */
	private String expectReceiveDateTo;

	/**
	 * Defaults to BigDecimal.ZERO, while onTimeFee below starts null. Code that adds the two must
	 * handle a null onTimeFee.
	 */
	private BigDecimal fee = BigDecimal.ZERO;

	private String name;

	/**
	 * Null until setOnTimeFee is called.
	 */
	private BigDecimal onTimeFee;

	private String orderMark;

	/**
	 * Dates are kept as plain Strings and are never parsed here, so their format depends entirely
	 * on the caller.
	 */
	private String receiverDate;

	private String receiverDateDesc;

	/**
	 * Boxed, like deliveryMethodId, so it may be null when no period has been chosen.
	 */
	private Integer receiverPeriod;

	/**
	 * The field keeps this spelling, and so do its getter and setter, so any name derived from the
	 * accessors uses it too.
	 */
	private String recevierWeekDesc;

	private String remarks;

	public Integer getDeliveryMethodId() {
		return deliveryMethodId;
	}

	public String getDescription() {
		return description;
	}

	public String getExpectReceiveDateTo() {
		return expectReceiveDateTo;
	}

	public BigDecimal getFee() {
		return fee;
	}

	public String getName() {
		return name;
	}

	public BigDecimal getOnTimeFee() {
		return onTimeFee;
	}

	public String getOrderMark() {
		return orderMark;
	}

	public String getReceiverDate() {
		return receiverDate;
	}

	public String getReceiverDateDesc() {
		return receiverDateDesc;
	}

	public Integer getReceiverPeriod() {
		return receiverPeriod;
	}

	public String getRecevierWeekDesc() {
		return recevierWeekDesc;
	}

	public String getRemarks() {
		return remarks;
	}

	public void setDeliveryMethodId(Integer deliveryMethodId) {
		this.deliveryMethodId = deliveryMethodId;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setExpectReceiveDateTo(String expectReceiveDateTo) {
		this.expectReceiveDateTo = expectReceiveDateTo;
	}

	public void setFee(BigDecimal fee) {
		this.fee = fee;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setOnTimeFee(BigDecimal onTimeFee) {
		this.onTimeFee = onTimeFee;
	}

	public void setOrderMark(String orderMark) {
		this.orderMark = orderMark;
	}

	public void setReceiverDate(String receiverDate) {
		this.receiverDate = receiverDate;
	}

	public void setReceiverDateDesc(String receiverDateDesc) {
		this.receiverDateDesc = receiverDateDesc;
	}

	public void setReceiverPeriod(Integer receiverPeriod) {
		this.receiverPeriod = receiverPeriod;
	}

	public void setRecevierWeekDesc(String recevierWeekDesc) {
		this.recevierWeekDesc = recevierWeekDesc;
	}

	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}
}
