/*
 * Serializable, getter-only grouping of coupons. Both coupon lists start as empty ArrayLists, so a
 * newly built group returns empty lists rather than null. Each getter hands out the field's own
 * list, so a caller that adds or removes entries changes this group itself.
 */
package com.mivilor.main.app.pay.vo.output.checkout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 一组优惠券：类型、所属商家，可叠加使用的和互斥的两个列表
 */
public class ShoppingCouponGroup implements Serializable {

    private static final long serialVersionUID = 635376655165552576L;

    private String couponType;

    private String couponTypeDesc;

    private Long merchantId;

    private List<ShoppingCouponVo> multipleCouponList = new ArrayList<ShoppingCouponVo>();

    private List<ShoppingCouponVo> mutexCouponList = new ArrayList<ShoppingCouponVo>();

    public String getCouponType() {
        return couponType;
    }

    public String getCouponTypeDesc() {
        return couponTypeDesc;
    }

    public Long getMerchantId() {
        return merchantId;
    }

    public List<ShoppingCouponVo> getMultipleCouponList() {
        return multipleCouponList;
    }

    public List<ShoppingCouponVo> getMutexCouponList() {
        return mutexCouponList;
    }
}
