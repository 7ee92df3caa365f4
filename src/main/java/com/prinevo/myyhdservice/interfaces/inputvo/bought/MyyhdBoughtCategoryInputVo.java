/*
 * Serializable input with only a site type and a user id, both primitives that read as 0 when
 * unset, and no other state or behaviour.
 */
package com.prinevo.myyhdservice.interfaces.inputvo.bought;

import java.io.Serializable;

/**
 * 已购分类列表
 */
public class MyyhdBoughtCategoryInputVo implements Serializable {

	/**
	 * Fixed id that keeps serialized forms compatible across builds.
	 */
	private static final long serialVersionUID = 4006734927281989222L;
	
	private int currSiteType;
	private long userId;
	
	public int getCurrSiteType() {
		return currSiteType;
	}
	public long getUserId() {
		return userId;
	}
	public void setCurrSiteType(int currSiteType) {
		this.currSiteType = currSiteType;
	}
	public void setUserId(long userId) {
		this.userId = userId;
	}
	
}
