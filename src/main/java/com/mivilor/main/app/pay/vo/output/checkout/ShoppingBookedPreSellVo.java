/*
 * Serializable summary of a fully pre-sold cart. It holds the shipping date and the balance due
 * date, each as a Date and as a separate display string, plus the total balance amount, the final
 * payment and the amount the deposit can offset. Each Date and its string are independent fields,
 * so a caller that changes one must set the other too; nothing here derives the amounts or checks
 * them against each other.
 */
package com.mivilor.main.app.pay.vo.output.checkout;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * 全预售购物车信息
 */
public class ShoppingBookedPreSellVo implements Serializable{

    private static final long serialVersionUID = 213891965793440430L;

    /**
     * 全预售购物车发货时间
     */
    private Date deliverTime;

    /**
     * 全预售购物车发货时间描述
     */
    private String deliverTimeStr;

    /**
     * 全预售购物车需要付尾款时间
     */
    private Date needPayTime;

    /**
     * 全预售购物车需要付尾款时间描述
     */
    private String needPayTimeStr;

    /**
     * 全预售需要付尾款的总金额
     */
    private BigDecimal orderBookedAmount;

    public Date getDeliverTime() {
        return deliverTime;
    }

    public String getDeliverTimeStr() {
        return deliverTimeStr;
    }

    public Date getNeedPayTime() {
        return needPayTime;
    }

    public String getNeedPayTimeStr() {
        return needPayTimeStr;
    }

    public BigDecimal getOrderBookedAmount() {
        return orderBookedAmount;
    }

    /**
     * The Date is kept by reference, and java.util.Date is mutable, so later changes the caller
     * makes to that object also change this field.
     */
    public void setDeliverTime(Date deliverTime) {
        this.deliverTime = deliverTime;
    }

    public void setDeliverTimeStr(String deliverTimeStr) {
        this.deliverTimeStr = deliverTimeStr;
    }

    public void setNeedPayTime(Date needPayTime) {
        this.needPayTime = needPayTime;
    }

    public void setNeedPayTimeStr(String needPayTimeStr) {
        this.needPayTimeStr = needPayTimeStr;
    }

    public void setOrderBookedAmount(BigDecimal orderBookedAmount) {
        this.orderBookedAmount = orderBookedAmount;
    }

    /** 尾款 */
    private BigDecimal finalPaymentAmount;

    /** 定金可抵扣的金额 */
    private BigDecimal earnestWorthAmount;

    /**
     * Null until set; the BigDecimal fields in this class have no zero default, so check for null
     * before doing arithmetic on them.
     */
    public BigDecimal getFinalPaymentAmount() {
        return finalPaymentAmount;
    }

    public BigDecimal getEarnestWorthAmount() {
        return earnestWorthAmount;
    }

    public void setFinalPaymentAmount(BigDecimal finalPaymentAmount) {
        this.finalPaymentAmount = finalPaymentAmount;
    }

    public void setEarnestWorthAmount(BigDecimal earnestWorthAmount) {
        this.earnestWorthAmount = earnestWorthAmount;
    }
}
