package com.mivilor.main.app.ishare;

/**
 * Payload of the coupon send answer (/mobileservice/shareCoupon), parsed through
 * CouponListResultToken. Status 1: sent; 0: sent, and the sender has no more of it.
 */
public final class ShareCouponResult {

    public int status;
}
