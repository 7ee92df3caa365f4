/*
 * Records the delivery choice made at checkout as a serializable bean: the method id and name, its
 * fee, descriptive text, the receiving date and period, and free-text order marks and remarks.
 * Accessors only store and return fields. No date parsing, fee calculation or check that the
 * period belongs to the date happens here.
 */
package com.prinevo.shoppingmobileinterface.vo.checkout;

import java.io.Serializable;
import java.math.BigDecimal;

public class MobileSelectedDelivery implements Serializable {

    private static final long serialVersionUID = 5013642872516482284L;

    private Integer deliveryMethodId;

    private String name;

    /**
     * The only field with a starting value, so it reads as zero until set, while every other field
     * reads as null.
     */
    private BigDecimal fee = BigDecimal.ZERO;

    private String description;

    private String receiverDateDesc;

    /**
     * Kept as text rather than a Date, so any format the caller sets is passed through unchanged.
     */
    private String receiverDate;

    private Integer receiverPeriod; //服务时间

    private String orderMark;

    private String remarks;

    /**
     * The field and both accessors share the recevier spelling, and bean mappers expose it under
     * that name.
     */
    private String recevierWeekDesc;



    public String getOrderMark() {
        return orderMark;
    }

    public void setOrderMark(String orderMark) {
        this.orderMark = orderMark;
    }

    public String getReceiverDateDesc() {
        return receiverDateDesc;
    }

    public void setReceiverDateDesc(String receiverDateDesc) {
        this.receiverDateDesc = receiverDateDesc;
    }

    public String getReceiverDate() {
        return receiverDate;
    }

    public void setReceiverDate(String receiverDate) {
        this.receiverDate = receiverDate;
    }

    /**
     * @param remarks the remarks to set
     */
    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    /**
     * @return the remarks
     */
    public String getRemarks() {
        return remarks;
    }

    public void setReceiverPeriod(Integer receiverPeriod) {
        this.receiverPeriod = receiverPeriod;
    }

    public Integer getReceiverPeriod() {
        return receiverPeriod;
    }

    public Integer getDeliveryMethodId() {
        return deliveryMethodId;
    }

    public void setDeliveryMethodId(Integer deliveryMethodId) {
        this.deliveryMethodId = deliveryMethodId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public BigDecimal getFee() {
        return fee;
    }

    public void setFee(BigDecimal fee) {
        this.fee = fee;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }


    public void setRecevierWeekDesc(String recevierWeekDesc) {
        this.recevierWeekDesc = recevierWeekDesc;
    }

    public String getRecevierWeekDesc() {
        return recevierWeekDesc;
    }


}
