/*
 * Wraps a list of coupon entries with a total count, a status, an error code and a reason as a
 * serializable response bean. The accessors assign and return fields directly, so the list object
 * is shared with whoever set it.
 */
package com.mivilor.main.app.mystore.coupon.model;

import java.io.Serializable;
import java.util.List;

public class MyCouponOutputVo implements Serializable {

    /**
     * 用户已使用的和已作废的优惠券输出视图
     */
    private static final long serialVersionUID = 2883933647834547286L;

    private List<MyUnusedCouponVo> couponList;

    private String errorCode;

    private String reason;

    /**
     * Primitive int, so an unset status reads as 0, while an unset totalNum reads as null.
     */
    private int status;

    /**
     * Stored separately and never computed from couponList, so the count and the list size can
     * disagree.
     */
    private Integer totalNum;

    public List<MyUnusedCouponVo> getCouponList() {
        return couponList;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getReason() {
        return reason;
    }

    public int getStatus() {
        return status;
    }

    public Integer getTotalNum() {
        return totalNum;
    }

    public void setCouponList(List<MyUnusedCouponVo> couponList) {
        this.couponList = couponList;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTotalNum(Integer totalNum) {
        this.totalNum = totalNum;
    }

}
