/*
 * Carries the data for an experience-related point operation and checks it per operator. A caller
 * fills the fields through setters and then calls validated(), whose checks depend on the operator
 * enum. orderCode is stored and returned, but validated() never reads it.
 */
package com.prinevo.myyhdservice.interfaces.inputvo.point;

import com.prinevo.myyhdservice.interfaces.enums.point.PointExperienceOperator;

import java.io.Serializable;

public class MyyhdExperiencePointInputVo implements Serializable {

	private static final long serialVersionUID = -8218502197927370065L;

	private Long userId;

	private Integer siteType;

	private PointExperienceOperator operator;

	private String orderCode;

	private Long experienceId;

	private Integer point;

	public Long getExperienceId() {
		return experienceId;
	}

	public PointExperienceOperator getOperator() {
		return operator;
	}

	public String getOrderCode() {
		return orderCode;
	}

	public Integer getPoint() {
		return point;
	}

	public Integer getSiteType() {
		return siteType;
	}

	public Long getUserId() {
		return userId;
	}

	public void setExperienceId(Long experienceId) {
		this.experienceId = experienceId;
	}

	public void setOperator(PointExperienceOperator operator) {
		this.operator = operator;
	}

	public void setOrderCode(String orderCode) {
		this.orderCode = orderCode;
	}

	public void setPoint(Integer point) {
		this.point = point;
	}

	public void setSiteType(Integer siteType) {
		this.siteType = siteType;
	}

	public void setUserId(Long userId) {
		this.userId = userId;
	}

	/**
	 * Starts from true and clears the flag on the first failed check in the operator's branch.
	 * Add_Experience needs a non-null point, an experienceId of at least 1 and a siteType of 1 or
	 * 2. Freeze_Experience, Freeze_First_Experience and Top_Experience need only the id and site
	 * type, and Shine_Experience needs only the id. With experienceId 5 and siteType null,
	 * Shine_Experience returns true but Top_Experience returns false.
	 */
	public boolean validated() {
		boolean mark = true;
		// Switching on a null operator throws NullPointerException, so the operator must be set
		// first; any other operator value falls to default and passes.
		switch (this.operator) {
		case Add_Experience:
			if (this.point == null) {
				mark = false;
			} else if (this.experienceId == null || this.experienceId <1) {
				mark = false;
			} else if (this.siteType == null
					|| !(this.siteType == 1 || this.siteType == 2)) {
				mark = false;
			}
			break;
		case Freeze_Experience:
			if (this.experienceId == null || this.experienceId <1) {
				mark = false;
			} else if (this.siteType == null
					|| !(this.siteType == 1 || this.siteType == 2)) {
				mark = false;
			}
			break;
		case Freeze_First_Experience:
			if (this.experienceId == null || this.experienceId <1) {
				mark = false;
			} else if (this.siteType == null
					|| !(this.siteType == 1 || this.siteType == 2)) {
				mark = false;
			}
			break;
		case Shine_Experience:
			if (this.experienceId == null || this.experienceId <1) {
				mark = false;
			}
			break;
		case Top_Experience:
			if (this.experienceId == null || this.experienceId <1) {
				mark = false;
			} else if (this.siteType == null
					|| !(this.siteType == 1 || this.siteType == 2)) {
				mark = false;
			}
			break;
		default:
			break;
		}
		return mark;
	}

}
