/*
 * Groups coupons under one type code and its description, splitting them between a multiple list
 * and a mutex list of MobileCouponVo. Both lists start empty, and the getters return the live
 * lists, so a builder can add to them in place.
 */
package com.prinevo.shoppingmobileinterface.vo.checkout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MobileCouponGroup implements Serializable {
    private static final long serialVersionUID = 635376655165552576L;

    private String couponType;

    private String couponTypeDesc;

    private List<MobileCouponVo> multipleCouponList = new ArrayList<MobileCouponVo>();

    private List<MobileCouponVo> mutexCouponList = new ArrayList<MobileCouponVo>();

    /**
     * The no-argument constructor leaves both type strings null and both lists empty.
     */
    public MobileCouponGroup() {
    }

    public String getCouponType() {
        return couponType;
    }

    public String getCouponTypeDesc() {
        return couponTypeDesc;
    }

    public List<MobileCouponVo> getMultipleCouponList() {
        return multipleCouponList;
    }

    public List<MobileCouponVo> getMutexCouponList() {
        return mutexCouponList;
    }

    public void setCouponType(String couponType) {
        this.couponType = couponType;
    }

    public void setCouponTypeDesc(String couponTypeDesc) {
        this.couponTypeDesc = couponTypeDesc;
    }

    public void setMultipleCouponList(List<MobileCouponVo> multipleCouponList) {
        this.multipleCouponList = multipleCouponList;
    }

    public void setMutexCouponList(List<MobileCouponVo> mutexCouponList) {
        this.mutexCouponList = mutexCouponList;
    }

}
