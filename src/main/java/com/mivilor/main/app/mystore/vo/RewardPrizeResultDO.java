/*
 * Serializable carrier for a prize result holding a coupon object, a point amount and a prize
 * type, each null until its setter runs.
 */
package com.mivilor.main.app.mystore.vo;

import com.mivilor.main.app.home.vo.MobileCouponDO;

import java.io.Serializable;

public class RewardPrizeResultDO implements Serializable{
    private static final long serialVersionUID = 1L;
    
    /**
     * The setter keeps the reference it is given, so later changes to that MobileCouponDO show
     * through this object.
     */
    private MobileCouponDO mobileCouponDO;
    
    /**
     * Integer wrapper, so an unset amount reads as null, not 0.
     */
    private Integer pointAmount;
    
    /**获奖类型*/
    private Integer prizesType;

   
    public MobileCouponDO getMobileCouponDO() {
    	return mobileCouponDO;
    }

    public Integer getPointAmount() {
    	return pointAmount;
    }

    public Integer getPrizesType() {
    	return prizesType;
    }

    public void setMobileCouponDO(MobileCouponDO mobileCouponDO) {
    	this.mobileCouponDO = mobileCouponDO;
    }

    public void setPointAmount(Integer pointAmount) {
    	this.pointAmount = pointAmount;
    }

    public void setPrizesType(Integer prizesType) {
    	this.prizesType = prizesType;
    }
    
}
