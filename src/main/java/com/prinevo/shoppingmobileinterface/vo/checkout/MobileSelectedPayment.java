package com.prinevo.shoppingmobileinterface.vo.checkout;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 
 * 功能: 选择的支付方式封装vo
 */
public class MobileSelectedPayment implements Serializable {

    /**
     * Changing this value makes previously serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = 8359767345353223621L;

    /**
     * payment and selectedBank have no default and are null until set.
     */
    private MobilePayment payment;

    private MobileBank selectedBank;

    /**
     * All amounts start at BigDecimal.ZERO, so totals can be added on a fresh instance without
     * null checks. Setters store whatever is passed, null included. Nothing here derives
     * amountNeed2Pay from the other amounts or checks that they agree. Compare amounts with
     * compareTo, because equals treats 0 and 0.00 as different.
     */
    private BigDecimal amountNeed2Pay = BigDecimal.ZERO;

    private BigDecimal productAmount = BigDecimal.ZERO;

    private BigDecimal yhdIntegral = BigDecimal.ZERO;

    private BigDecimal postage = BigDecimal.ZERO;

    private BigDecimal orderPromotionDiscount = BigDecimal.ZERO;

    private BigDecimal paidByCoupon = BigDecimal.ZERO;

    private BigDecimal paidByDeliveryFeeCoupon = BigDecimal.ZERO;

    private BigDecimal paidByCardAccount = BigDecimal.ZERO;

    private BigDecimal paidByCashAccount = BigDecimal.ZERO;

    /**
     * Defaults to false. With the setSandPay/isSandPay pair the bean property is sandPay, not
     * isSandPay.
     */
    private boolean isSandPay;

    /**
     * @return the amountNeed2Pay
     */
    public BigDecimal getAmountNeed2Pay() {
        return amountNeed2Pay;
    }

    /**
     * @return the orderPromotionDiscount
     */
    public BigDecimal getOrderPromotionDiscount() {
        return orderPromotionDiscount;
    }

    /**
     * @return the paidByCardAccount
     */
    public BigDecimal getPaidByCardAccount() {
        return paidByCardAccount;
    }

    /**
     * @return the paidByCashAccount
     */
    public BigDecimal getPaidByCashAccount() {
        return paidByCashAccount;
    }

    /**
     * @return the paidByCoupon
     */
    public BigDecimal getPaidByCoupon() {
        return paidByCoupon;
    }

    /**
     * @return the paidByDeliveryFeeCoupon
     */
    public BigDecimal getPaidByDeliveryFeeCoupon() {
        return paidByDeliveryFeeCoupon;
    }

    /**
     * @return the payment
     */
    public MobilePayment getPayment() {
        return payment;
    }

    /**
     * @return the postage
     */
    public BigDecimal getPostage() {
        return postage;
    }

    /**
     * @return the productAmount
     */
    public BigDecimal getProductAmount() {
        return productAmount;
    }

    /**
     * @return the selectedBank
     */
    public MobileBank getSelectedBank() {
        return selectedBank;
    }

    /**
     * @return the yhdIntegral
     */
    public BigDecimal getYhdIntegral() {
        return yhdIntegral;
    }

    /**
     * @param amountNeed2Pay
     *            the amountNeed2Pay to set
     */
    public void setAmountNeed2Pay(BigDecimal amountNeed2Pay) {
        this.amountNeed2Pay = amountNeed2Pay;
    }

    /**
     * @param orderPromotionDiscount
     *            the orderPromotionDiscount to set
     */
    public void setOrderPromotionDiscount(BigDecimal orderPromotionDiscount) {
        this.orderPromotionDiscount = orderPromotionDiscount;
    }

    /**
     * @param paidByCardAccount
     *            the paidByCardAccount to set
     */
    public void setPaidByCardAccount(BigDecimal paidByCardAccount) {
        this.paidByCardAccount = paidByCardAccount;
    }

    /**
     * @param paidByCashAccount
     *            the paidByCashAccount to set
     */
    public void setPaidByCashAccount(BigDecimal paidByCashAccount) {
        this.paidByCashAccount = paidByCashAccount;
    }

    /**
     * @param paidByCoupon
     *            the paidByCoupon to set
     */
    public void setPaidByCoupon(BigDecimal paidByCoupon) {
        this.paidByCoupon = paidByCoupon;
    }

    /**
     * @param paidByDeliveryFeeCoupon
     *            the paidByDeliveryFeeCoupon to set
     */
    public void setPaidByDeliveryFeeCoupon(BigDecimal paidByDeliveryFeeCoupon) {
        this.paidByDeliveryFeeCoupon = paidByDeliveryFeeCoupon;
    }

    /**
     * @param payment
     *            the payment to set
     */
    public void setPayment(MobilePayment payment) {
        this.payment = payment;
    }

    /**
     * @param postage
     *            the postage to set
     */
    public void setPostage(BigDecimal postage) {
        this.postage = postage;
    }

    /**
     * @param productAmount
     *            the productAmount to set
     */
    public void setProductAmount(BigDecimal productAmount) {
        this.productAmount = productAmount;
    }

    /**
     * @param selectedBank
     *            the selectedBank to set
     */
    public void setSelectedBank(MobileBank selectedBank) {
        this.selectedBank = selectedBank;
    }

    /**
     * @param yhdIntegral
     *            the yhdIntegral to set
     */
    public void setYhdIntegral(BigDecimal yhdIntegral) {
        this.yhdIntegral = yhdIntegral;
    }

    /**
     * @param isSandPay
     *            the isSandPay to set
     */
    public void setSandPay(boolean isSandPay) {
        this.isSandPay = isSandPay;
    }

    /**
     * @return the isSandPay
     */
    public boolean isSandPay() {
        return isSandPay;
    }

}
