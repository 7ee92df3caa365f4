/*
 * Mutable, serializable holder for a point-award request, with a user id, the current site id and
 * type, and a PointSourceType, all set through setters and read back unchanged with no checks.
 */
package com.prinevo.myyhdservice.interfaces.inputvo.point;

import com.prinevo.myyhdservice.interfaces.enums.point.PointSourceType;

import java.io.Serializable;

/**
 * 获取积分入参
 * 
 * 
 */
public class MyyhdDoPointInputVo implements Serializable {

	private static final long serialVersionUID = -1483273250520227868L;

	/**
	 * 用户id
	 */
	private long userId;

	/**
	 * 当前站点id
	 */
	private int currSiteId;

	/**
	 * 当前站点种类
	 */
	private int currSiteType;

	/**
	 * 积分获取途径
	 */
	private PointSourceType pointSourceType;

	public int getCurrSiteId() {
		return currSiteId;
	}

	public int getCurrSiteType() {
		return currSiteType;
	}

	public PointSourceType getPointSourceType() {
		return pointSourceType;
	}

	/**
	 * userId is a primitive long, so a request built without setUserId carries 0 rather than null,
	 * and a consumer cannot tell an unset user from id 0.
	 */
	public long getUserId() {
		return userId;
	}

	public void setCurrSiteId(int currSiteId) {
		this.currSiteId = currSiteId;
	}

	public void setCurrSiteType(int currSiteType) {
		this.currSiteType = currSiteType;
	}

	public void setPointSourceType(PointSourceType pointSourceType) {
		this.pointSourceType = pointSourceType;
	}

	public void setUserId(long userId) {
		this.userId = userId;
	}
}
