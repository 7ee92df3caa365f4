/*
 * Bundles a user id, site type, start and end dates, a count and a province id, stored and
 * returned by plain accessors.
 */
package com.prinevo.myyhdservice.interfaces.inputvo.point;

import java.io.Serializable;
import java.util.Date;

/**
 * 用户积分积点相关入参信息.
 * 
 * 
 */
public class MyyhdPointInputVo implements Serializable {

	private static final long serialVersionUID = -668301660771526691L;

	private long userId;

	private int siteType;

	/**
	 * The Date fields keep the reference passed in, so later changes to the caller's Date object
	 * show through the getters; nothing checks that start comes before end.
	 */
	private Date endDate;

	private Date startDate;

	/**
	 * num, userId, siteType and provinceId are primitives that read 0 when never set.
	 */
	private int num;

	private long provinceId;

	public Date getEndDate() {
		return endDate;
	}

	public int getNum() {
		return num;
	}

	public long getProvinceId() {
		return provinceId;
	}

	public int getSiteType() {
		return siteType;
	}

	public Date getStartDate() {
		return startDate;
	}

	public long getUserId() {
		return userId;
	}

	public void setEndDate(Date endDate) {
		this.endDate = endDate;
	}

	public void setNum(int num) {
		this.num = num;
	}

	public void setProvinceId(long provinceId) {
		this.provinceId = provinceId;
	}

	public void setSiteType(int siteType) {
		this.siteType = siteType;
	}

	public void setStartDate(Date startDate) {
		this.startDate = startDate;
	}

	public void setUserId(long userId) {
		this.userId = userId;
	}
}
