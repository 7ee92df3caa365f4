/*
 * Read-only result bean for one coupon claim.
 */
package com.mivilor.main.app.web.vo;

import java.io.Serializable;

/**
 * 寻宝领券的结果：券面额、使用门槛、去使用的链接，失败时的提示
 */
public class VoucherCouponVO implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Boxed Double that may be null; unboxing null into a double throws NullPointerException, and
     * couponMoneyUse is the same.
     */
    private Double couponMoney;
    private Double couponMoneyUse;
    private String skipUrlAndroid;
    private String messageCode;

    public Double getCouponMoney() {
        return couponMoney;
    }

    public Double getCouponMoneyUse() {
        return couponMoneyUse;
    }

    public String getSkipUrlAndroid() {
        return skipUrlAndroid;
    }

    public String getMessageCode() {
        return messageCode;
    }
}
