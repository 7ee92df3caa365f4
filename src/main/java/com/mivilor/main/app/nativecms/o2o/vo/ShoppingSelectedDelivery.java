/*
 * Describes the delivery option chosen for an order. It holds the method id and name, the fee, a
 * description, the ship and expected-arrival text, the order-split mark, receive-date and week
 * labels, the receive period, the on-time fee and remarks. Every field starts null, dates are kept
 * as preformatted strings, and the class only stores values without parsing or checking them.
 */
package com.mivilor.main.app.nativecms.o2o.vo;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 配送方式与配送时间信息 , 包括配送方式id、配送方式名称、配送方式的费用、配送方式描述信息、发货时间、订单拆分标志和配送时间等内容
 *
 */

public class ShoppingSelectedDelivery implements Serializable {
    private static final long serialVersionUID = -5896866502272579327L;
    /**
     * Boxed, so an unset method id is null rather than 0.
     */
    private Integer deliveryMethodId;//配送方式id
    private String name;//配送方式名称
    /**
     * Unlike the other price classes here, fee and onTimeFee default to null, so any sum over them
     * needs a null check.
     */
    private BigDecimal fee;//配送方式的费用
    private String description;//配送方式描述信息
    /**
     * Dates travel as display strings; no parsing or format check happens in this class.
     */
    private String receiverDate;//发货时间
    private String expectReceiveDateTo;//配送时间
    private String orderMark;//订单拆分标志
    private String receiverDateDesc;//收货时间
    private String recevierWeekDesc;//收货周
    /**
     * Boxed Integer, so an unset period reads as null rather than 0.
     */
    private Integer receiverPeriod;//收货周期
    private BigDecimal onTimeFee;//准时达费用
    private String remarks;//备注 例如：夜间配送修改为夜间配送(15:30 - 21:00)

    public String getRemarks() {
		return remarks;
	}

	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}
    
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

    public String getOrderMark() {
        return orderMark;
    }

    public String getReceiverDate() {
        return receiverDate;
    }

    public Integer getReceiverPeriod() {
        return receiverPeriod;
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

    public void setOrderMark(String orderMark) {
        this.orderMark = orderMark;
    }

    public void setReceiverDate(String receiverDate) {
        this.receiverDate = receiverDate;
    }

    public void setReceiverPeriod(Integer receiverPeriod) {
        this.receiverPeriod = receiverPeriod;
    }

    public String getReceiverDateDesc() {
        return receiverDateDesc;
    }

    public void setReceiverDateDesc(String receiverDateDesc) {
        this.receiverDateDesc = receiverDateDesc;
    }

    /**
     * The accessor names keep the field's spelling recevierWeekDesc, so the property name that
     * bean tools derive from them carries the same spelling.
     */
    public String getRecevierWeekDesc() {
        return recevierWeekDesc;
    }

    public void setRecevierWeekDesc(String recevierWeekDesc) {
        this.recevierWeekDesc = recevierWeekDesc;
    }

    public BigDecimal getOnTimeFee() {
        return onTimeFee;
    }

    public void setOnTimeFee(BigDecimal onTimeFee) {
        this.onTimeFee = onTimeFee;
    }

}
