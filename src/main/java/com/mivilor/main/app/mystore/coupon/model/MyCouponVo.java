/*
 * Holds the fields shared by coupon entries (a code, a start date and an end date) as a
 * serializable base bean that MyUnusedCouponVo extends; the accessors store values as given, with
 * no check that startDate precedes endDate.
 */
package com.mivilor.main.app.mystore.coupon.model;

import java.io.Serializable;
import java.util.Date;

public class MyCouponVo implements Serializable{
    /**
     * 优惠券基础信息
     */
    private static final long serialVersionUID = -8851155340886908922L;
    
    private String couponCode;
    
    private Date endDate;
    
    private Date startDate;

    public String getCouponCode() {
        return couponCode;
    }

    public Date getEndDate() {
        return endDate;
    }

    public Date getStartDate() {
        return startDate;
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    
}
