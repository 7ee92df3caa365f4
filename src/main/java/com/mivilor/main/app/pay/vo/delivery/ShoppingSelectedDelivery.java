/*
 * Records the delivery choice made for one order mark: the method id, name and description, the
 * fee, the receiving date with its descriptive texts, the period and remarks. Values are kept as
 * given, with dates held as strings, and no accessor parses or checks them.
 */
package com.mivilor.main.app.pay.vo.delivery;

import java.io.Serializable;
import java.math.BigDecimal;

public class ShoppingSelectedDelivery implements Serializable{
	private static final long serialVersionUID = -5896866502272579327L;
	/**
	 * Integer wrapper, so it may be null; copying the long method id from DisplayDeliveryDate into
	 * it needs a narrowing conversion.
	 */
	private Integer deliveryMethodId;
    private String description;
    private BigDecimal fee;
    private String name;
    private String orderMark;
    private String receiverDate;
    private String receiverDateDesc;
    /**
     * Also a nullable Integer, so unboxing it while it is unset throws NullPointerException.
     */
    private Integer receiverPeriod;
    /**
     * The accessor pair uses the same spelling, which fixes the bean property name that
     * reflection-based mapping sees; renaming it would change that name.
     */
    private String recevierWeekDesc;
    private String remarks;
	public Integer getDeliveryMethodId() {
		return deliveryMethodId;
	}
	public String getDescription() {
		return description;
	}
	public BigDecimal getFee() {
		return fee;
	}
	public String getName() {
		return name;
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
	public void setFee(BigDecimal fee) {
		this.fee = fee;
	}
	public void setName(String name) {
		this.name = name;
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
