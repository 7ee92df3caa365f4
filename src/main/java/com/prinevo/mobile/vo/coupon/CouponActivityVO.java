/*
 * Read-only view of a coupon activity holding a description, amount, threshold and both a numeric
 * and a text identifier. Only getters are declared, so no method here assigns the fields.
 */
package com.prinevo.mobile.vo.coupon;

import java.io.Serializable;

public class CouponActivityVO implements Serializable {
	private static final long serialVersionUID = 1L;

	private String description;
	private Double amount;
	private Long activityId;
	private String entryActivityId;
	private Double threshOld;

	public String getDescription() {
		return description;
	}

	public Double getAmount() {
		return amount;
	}

	public Long getActivityId() {
		return activityId;
	}

	public String getEntryActivityId() {
		return entryActivityId;
	}

	public Double getThreshOld() {
		return threshOld;
	}
}
