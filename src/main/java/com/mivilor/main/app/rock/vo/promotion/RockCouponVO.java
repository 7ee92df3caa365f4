/*
 * Holds one rock coupon entry: the nested CouponVO, the activity id, an Integer isReceived value
 * and the rockCouponId. Every field is a nullable wrapper or reference that stays null until set,
 * and each setter stores the given object as is, without copying or checking it.
 */
package com.mivilor.main.app.rock.vo.promotion;

import com.mivilor.main.app.rock.vo.coupon.CouponVO;

import java.io.Serializable;

/**
 * 摇到的优惠券实体类
 */
public class RockCouponVO implements Serializable {

	private static final long serialVersionUID = 3829869344007519802L;

	
	private Long activityId;
	
	/**
	 * CouponVO
	 */
	private CouponVO couponVO;
	
	private Integer isReceived;
	
	private Long rockCouponId;

	public Long getActivityId() {
		return activityId;
	}

	

	public CouponVO getCouponVO() {
		return couponVO;
	}

	public Integer getIsReceived() {
		return isReceived;
	}

	
	public Long getRockCouponId() {
		return rockCouponId;
	}


	public void setActivityId(Long activityId) {
		this.activityId = activityId;
	}

	

	public void setCouponVO(CouponVO couponVO) {
		this.couponVO = couponVO;
	}

	public void setIsReceived(Integer isReceived) {
		this.isReceived = isReceived;
	}

	

	public void setRockCouponId(Long rockCouponId) {
		this.rockCouponId = rockCouponId;
	}

}
