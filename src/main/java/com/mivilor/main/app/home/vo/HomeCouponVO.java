/*
 * Read-only serializable coupon holding an amount, a description and an expiry Date; with no
 * setters, values arrive only through deserialization or reflection.
 */
package com.mivilor.main.app.home.vo;

import java.io.Serializable;
import java.util.Date;

/**
 * 领到的新人券: 金额、使用条件和过期时间
 */
public class HomeCouponVO implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Boxed Double: unboxing an unset amount throws NullPointerException.
	 */
	private Double amount;

	private String detailDescription;

	private Date expiredTime;

	public Double getAmount() {
		return amount;
	}

	public String getDetailDescription() {
		return detailDescription;
	}

	public Date getExpiredTime() {
		return expiredTime;
	}
}
