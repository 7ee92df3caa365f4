/*
 * Serializable input that names one coupon activity, one coupon, and the receiving user with their
 * token. It only stores these through plain getters and setters.
 */
package com.prinevo.mobile.service.domain.vo.business.share;

import com.prinevo.mobile.vo.BaseVO;

import java.io.Serializable;

public class ShareCouponDetailInputVO extends BaseVO implements Serializable{

	/**
	 * Deserialization only accepts streams written with this same value, so changing it makes
	 * previously serialized instances unreadable.
	 */
	private static final long serialVersionUID = -7151253814573709988L;
	
	/**
	 * 拼券活动Id
	 */
	private Long couponActivityId;
	
	/**
	 * 优惠券id
	 */
	private Long couponId;
	/**
	 * 收券人用户ID
	 */
	private Long userId;
	
	/**
	 * 用户凭证
	 */
	private String userToken;

	public Long getCouponActivityId() {
	
		return couponActivityId;
	}

	public Long getCouponId() {
	
		return couponId;
	}

	public Long getUserId() {
	
		return userId;
	}

	public String getUserToken() {
	
		return userToken;
	}

	public void setCouponActivityId(Long couponActivityId) {
	
		this.couponActivityId = couponActivityId;
	}

	public void setCouponId(Long couponId) {
	
		this.couponId = couponId;
	}

	public void setUserId(Long userId) {
	
		this.userId = userId;
	}

	public void setUserToken(String userToken) {
	
		this.userToken = userToken;
	}
	
	
	
}
