/*
 * Serializable carrier for a user-info point operation, made of a user id, a site type and a
 * PointUserInfoOperator saying which operation applies.
 */
package com.prinevo.myyhdservice.interfaces.inputvo.point;

import com.prinevo.myyhdservice.interfaces.enums.point.PointUserInfoOperator;

import java.io.Serializable;

public class MyyhdEmailActiveInputVo implements Serializable {

	private static final long serialVersionUID = -2155364099020090111L;

	/**
	 * Fields are wrapper types that stay null until set, so consumers must check for null before
	 * unboxing them to long or int.
	 */
	private Long userId;

	private Integer siteType;

	private PointUserInfoOperator operatorType;

	public PointUserInfoOperator getOperatorType() {
		return operatorType;
	}

	public Integer getSiteType() {
		return siteType;
	}

	public Long getUserId() {
		return userId;
	}

	public void setOperatorType(PointUserInfoOperator operatorType) {
		this.operatorType = operatorType;
	}

	public void setSiteType(Integer siteType) {
		this.siteType = siteType;
	}

	public void setUserId(Long userId) {
		this.userId = userId;
	}

}
