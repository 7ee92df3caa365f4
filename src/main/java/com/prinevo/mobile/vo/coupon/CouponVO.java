/*
 * Describes one coupon: texts, a BigDecimal amount and threshold, a validity window from beginTime
 * to expiredTime, and an id.
 */
package com.prinevo.mobile.vo.coupon;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

public class CouponVO implements Serializable {
	private static final long serialVersionUID = 1L;

	private String description;
	private BigDecimal amount;
	/**
	 * The getters hand out the stored Date objects themselves, so changing a returned Date changes
	 * this coupon too.
	 */
	private Date beginTime;
	private Date expiredTime;
	private String detailDescription;
	private BigDecimal threshOld;
	private Long id;

	public String getDescription() {
		return description;
	}

	public BigDecimal getAmount() {
		return amount;
	}

	public Date getBeginTime() {
		return beginTime;
	}

	public Date getExpiredTime() {
		return expiredTime;
	}

	public String getDetailDescription() {
		return detailDescription;
	}

	public BigDecimal getThreshOld() {
		return threshOld;
	}

	public Long getId() {
		return id;
	}
}
