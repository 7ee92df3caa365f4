/*
 * Serializable input holding a user id plus the current site id and site type, all primitives, so
 * unset fields read as 0 rather than null.
 */
package com.prinevo.myyhdservice.interfaces.inputvo;

import java.io.Serializable;

/**
 * 用户信息接口入参对象
 */
public class MyyhdUserInputVo implements Serializable {
	
	private static final long serialVersionUID = -2886863172737071347L;
	private int currSiteId;
	private int currSiteType;
	/**
	 * Primitive long, so a user id that was never set arrives as 0 and cannot be told apart from
	 * an explicit 0.
	 */
	private long userId;
	public int getCurrSiteId() {
		return currSiteId;
	}
	public int getCurrSiteType() {
		return currSiteType;
	}
	public long getUserId() {
		return userId;
	}
	public void setCurrSiteId(int currSiteId) {
		this.currSiteId = currSiteId;
	}
	public void setCurrSiteType(int currSiteType) {
		this.currSiteType = currSiteType;
	}
	public void setUserId(long userId) {
		this.userId = userId;
	}
	
}
