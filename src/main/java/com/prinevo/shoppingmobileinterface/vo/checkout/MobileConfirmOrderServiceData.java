/*
 * Carries the result of confirming an order: the order code, amount and point figures, and a list
 * of products reported as errors. All values are set by callers through setters, and the class
 * supplies only defaults.
 */
package com.prinevo.shoppingmobileinterface.vo.checkout;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class MobileConfirmOrderServiceData implements Serializable {
    private static final long serialVersionUID = 7698159108505110483L;

    private BigDecimal b2bLeftAmount;

    private List<MobileErrorProduct> errorProducts = new ArrayList<MobileErrorProduct>();

    private BigDecimal giftCardAmountLimit;

    private String orderCode;

    private BigDecimal orderPoint;

    private BigDecimal userPoint;

    /**
     * Sets b2bLeftAmount to zero so it reads as 0 rather than null when never set, while
     * giftCardAmountLimit, orderPoint and userPoint stay null until set.
     */
    public MobileConfirmOrderServiceData() {
        this.b2bLeftAmount = BigDecimal.ZERO;
    }

    public BigDecimal getB2bLeftAmount() {
        return b2bLeftAmount;
    }

    /**
     * Returns the live list, which is empty by default, so callers can append MobileErrorProduct
     * entries directly.
     */
    public List<MobileErrorProduct> getErrorProducts() {
        return errorProducts;
    }

    public BigDecimal getGiftCardAmountLimit() {
        return giftCardAmountLimit;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public BigDecimal getOrderPoint() {
        return orderPoint;
    }

    public BigDecimal getUserPoint() {
        return userPoint;
    }

    public void setB2bLeftAmount(BigDecimal b2bLeftAmount) {
        this.b2bLeftAmount = b2bLeftAmount;
    }

    public void setErrorProducts(List<MobileErrorProduct> errorProducts) {
        this.errorProducts = errorProducts;
    }

    public void setGiftCardAmountLimit(BigDecimal giftCardAmountLimit) {
        this.giftCardAmountLimit = giftCardAmountLimit;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public void setOrderPoint(BigDecimal orderPoint) {
        this.orderPoint = orderPoint;
    }

    public void setUserPoint(BigDecimal userPoint) {
        this.userPoint = userPoint;
    }

}
