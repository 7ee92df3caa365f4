/*
 * Serializable holder for a user's id, name and an attached share-coupon object, read and written
 * only through plain getters and setters with no checks, so every field may be null.
 */
package com.prinevo.mobile.service.domain.vo.business.user;

import com.prinevo.mobile.service.domain.vo.business.share.ShareCouponDO;

import java.io.Serializable;

/**
 * 用户信息DO
 *
 */
public class MobileUserDO implements Serializable {
	private static final long serialVersionUID = -3652708974467197570L;
	private Long userId;
	private String userName;

	/**
	 * Held by reference: the setter stores the caller's object as given.
	 */
	private ShareCouponDO shareCouponDo;

	public ShareCouponDO getShareCouponDo() {
		return shareCouponDo;
	}

	public Long getUserId() {
		return userId;
	}

	public String getUserName() {
		return userName;
	}

	public void setShareCouponDo(ShareCouponDO shareCouponDo) {
		this.shareCouponDo = shareCouponDo;
	}

	public void setUserId(Long userId) {
		this.userId = userId;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

}
