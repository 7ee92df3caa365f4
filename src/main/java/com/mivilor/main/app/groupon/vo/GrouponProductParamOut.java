/*
 * Groups product parameters under one group id and group name, with the group's detail entries
 * kept as a list. GrouponMobileOut holds a list of these groups, giving a two-level structure of
 * groups, each with its own details.
 */
package com.mivilor.main.app.groupon.vo;

import java.io.Serializable;
import java.util.List;

public class GrouponProductParamOut implements Serializable{

	private static final long serialVersionUID = 2372323906729267521L;
	
	/**
	 * 参数组id
	 */
	private Long groupId;
	
	/**
	 * 参数组名称
	 */
	private String groupName;
	
	/**
	 * Kept by reference as passed to the setter and null until set; the getter returns this same
	 * list.
	 */
	private List<GrouponProductParamDetailOut> grouponProductParamDetailOutList;

	public Long getGroupId() {
		return groupId;
	}

	public String getGroupName() {
		return groupName;
	}

	public List<GrouponProductParamDetailOut> getGrouponProductParamDetailOutList() {
		return grouponProductParamDetailOutList;
	}

	public void setGroupId(Long groupId) {
		this.groupId = groupId;
	}

	public void setGroupName(String groupName) {
		this.groupName = groupName;
	}

	public void setGrouponProductParamDetailOutList(
			List<GrouponProductParamDetailOut> grouponProductParamDetailOutList) {
		this.grouponProductParamDetailOutList = grouponProductParamDetailOutList;
	}
	
}
