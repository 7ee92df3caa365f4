/*
 * Bundles the ids of a coupon activity and a coupon, the giving and receiving users with their
 * tokens, and a numeric type. Values pass through plain accessors and none is validated here.
 */
package com.prinevo.mobile.service.domain.vo.business.share;

import com.prinevo.mobile.vo.BaseVO;

public class GenerateUrlVO extends BaseVO{
	
	
	/**
	 * 优惠券活动ID
	 */
	private Long couponActiveId;
	
	/**
	 * 优惠券ID
	 */
	private Long couponId;
	
	/**
	 * 收券人ID
	 */
	private Long receiveUserId;
	
	/**
	 * 收券人凭证
	 */
	private String receiveUserToken;
	
	/**
	 * 赠送人ID
	 */
	private Long shareUserId;
	
	/**
	 * 赠送人凭证
	 */
	private String shareUserToken;
	
	/**
	 * 类型
	 * 1 表示开启活动<br />
	 * 2 表示拼券活动
	 */
	private int type;
	
	
	/**
	 * The id fields are boxed Longs, so each returns null, not 0, when it was never set.
	 */
	public Long getCouponActiveId() {
		
		return couponActiveId;
	}
	
	public Long getCouponId() {
		
		return couponId;
	}
	
	public Long getReceiveUserId() {
		
		return receiveUserId;
	}
	
	
	public String getReceiveUserToken() {
		
		return receiveUserToken;
	}
	
	public Long getShareUserId() {
		
		return shareUserId;
	}
	
	
	public String getShareUserToken() {
		
		return shareUserToken;
	}
	
	/**
	 * The type is a primitive int, so an unset value reads as 0. That is neither of the documented
	 * values 1 or 2, and callers should treat it as absent.
	 */
	public int getType() {
		
		return type;
	}
	
	public void setCouponActiveId(Long couponActiveId) {
		
		this.couponActiveId = couponActiveId;
	}
	
	public void setCouponId(Long couponId) {
		
		this.couponId = couponId;
	}
	
	public void setReceiveUserId(Long receiveUserId) {
		
		this.receiveUserId = receiveUserId;
	}
	
	public void setReceiveUserToken(String receiveUserToken) {
		
		this.receiveUserToken = receiveUserToken;
	}
	
	public void setShareUserId(Long shareUserId) {
		
		this.shareUserId = shareUserId;
	}
	
	public void setShareUserToken(String shareUserToken) {
		
		this.shareUserToken = shareUserToken;
	}
	
	public void setType(int type) {
		
		this.type = type;
	}

}
