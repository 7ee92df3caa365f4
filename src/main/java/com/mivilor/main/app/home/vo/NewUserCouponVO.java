/*
 * Read-only serializable holder of a show flag, picture, link and coupon id; MobileAdsVO carries
 * it as newUserCouponInfo.
 */
package com.mivilor.main.app.home.vo;

import java.io.Serializable;

/**
 * 新人券浮层: 是否展示、图片、链接和券
 */
public class NewUserCouponVO implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Boxed Boolean: null means unset, and unboxing it throws.
	 */
	private Boolean isShow;

	private String picture;

	private String linkUrl;

	private Long couponId;

	public Boolean getIsShow() {
		return isShow;
	}

	public String getPicture() {
		return picture;
	}

	public String getLinkUrl() {
		return linkUrl;
	}

	public Long getCouponId() {
		return couponId;
	}
}
