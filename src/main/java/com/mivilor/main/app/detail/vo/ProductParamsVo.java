/*
 * Groups product description parameters under one group id and group name, as a serializable
 * holder with getters and setters only.
 */
package com.mivilor.main.app.detail.vo;

import com.prinevo.central.model.DescParamVo;
import java.io.Serializable;
import java.util.List;

public class ProductParamsVo implements Serializable {

	private static final long serialVersionUID = 3920247488349302956L;
	private List<DescParamVo> descParamVoList;
	/**
	 * Primitive int, so an unset group id reads as 0, not null.
	 */
	private int groupId;
    private String groupName;

	public List<DescParamVo> getDescParamVoList() {
		return descParamVoList;
	}
	public int getGroupId() {
		return groupId;
	}
	public String getGroupName() {
		return groupName;
	}
	public void setDescParamVoList(List<DescParamVo> descParamVoList) {
		this.descParamVoList = descParamVoList;
	}
	public void setGroupId(int groupId) {
		this.groupId = groupId;
	}
	public void setGroupName(String groupName) {
		this.groupName = groupName;
	}




}
