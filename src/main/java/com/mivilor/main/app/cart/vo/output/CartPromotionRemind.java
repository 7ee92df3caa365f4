/*
 * Holds a coupon activity id and a merchant id with three amounts. The threshold and deduction are
 * whole-number Long values, while differAmount is a Double and can carry fractions. Nothing here
 * derives differAmount from the other two; each is set on its own.
 */
package com.mivilor.main.app.cart.vo.output;

import java.io.Serializable;

/**
 * 描述：促销的单商家购物车的信息
 */
public class CartPromotionRemind implements Serializable {

    private static final long serialVersionUID = 4650059707012052664L;

    private Long couponActiveDefID;

    private Long merchantId;

    /**
     * All amounts are boxed, so a reader must handle null for any value never set.
     */
    private Long thresholdAmount;

    private Long deductAmount;

    /**
     * Null until set; calling doubleValue on it before then throws NullPointerException.
     */
    private Double differAmount;

    public Long getCouponActiveDefID() {
        return couponActiveDefID;
    }

    public Long getDeductAmount() {
        return deductAmount;
    }

    public Double getDifferAmount() {
        return differAmount;
    }

    public Long getMerchantId() {
        return merchantId;
    }

    public Long getThresholdAmount() {
        return thresholdAmount;
    }

    public void setCouponActiveDefID(Long couponActiveDefID) {
        this.couponActiveDefID = couponActiveDefID;
    }

    public void setDeductAmount(Long deductAmount) {
        this.deductAmount = deductAmount;
    }

    public void setDifferAmount(Double differAmount) {
        this.differAmount = differAmount;
    }

    public void setMerchantId(Long merchantId) {
        this.merchantId = merchantId;
    }

    public void setThresholdAmount(Long thresholdAmount) {
        this.thresholdAmount = thresholdAmount;
    }
}
