/*
 * Serializable bean naming one group of parameter entries by id and name and holding that group's
 * DescParamVo list, which the setter stores and the getter returns as the same reference.
 */
package com.mivilor.main.app.groupon.vo;

import java.io.Serializable;
import java.util.List;
import com.prinevo.central.model.DescParamVo;

public class ProductParamsVo implements Serializable {
	private static final long serialVersionUID = 3920247488349302956L;

	/**
	 * groupId is a primitive int, so an unset group reads as 0.
	 */
	private int groupId;
	private String groupName;
	private List<DescParamVo> descParamVoList;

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
