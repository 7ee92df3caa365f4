package com.mivilor.main.app.rock.vo.coupon;

/**
 * The coupon as the shake's answers carry it (com.prinevo.mobile.vo.coupon.CouponVO) under the
 * name this package's classes use.
 */
public class CouponVO extends com.prinevo.mobile.vo.coupon.CouponVO {

    private static final long serialVersionUID = 1L;
}
