/*
 * Carries the data for one coupon threshold hint in the cart. It holds the coupon rule id, the
 * merchant, the threshold, the deduction and the remaining difference, all set and read through
 * plain accessors.
 */
package com.mivilor.main.app.nativecms.o2o.vo;

import java.io.Serializable;

/**
 * 凑单提示
 */
public class CartPromotionRemind implements Serializable {

    /**
     * Keeping this value fixed lets previously serialized instances deserialize after compatible
     * field changes.
     */
    private static final long serialVersionUID = 4650059707012052664L;
    /**
     * 优惠券激活规则id
     */
    private Long couponActiveDefID;

    /**
     * 抵用金额
     */
    private Long deductAmount;

    /**
     * 达到门槛差价
     */
    private Double differAmount;

    /**
     * 统一商家Id
     */
    private Long merchantId;

    /**
     * 门槛金额
     */
    private Long thresholdAmount;

    public Long getCouponActiveDefID() {
        return couponActiveDefID;
    }

    public Long getDeductAmount() {
        return deductAmount;
    }

    /**
     * differAmount is a Double while the other amounts are Long. All getters return boxed values
     * that are null until set, so unboxing an unset field throws NullPointerException.
     */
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

    /**
     * The setters store values as given, so nothing keeps differAmount consistent with
     * thresholdAmount or deductAmount.
     */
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
