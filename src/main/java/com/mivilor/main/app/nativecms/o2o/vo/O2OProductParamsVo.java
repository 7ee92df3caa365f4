/*
 * Describes one group of specification parameters: a group name, an int group id that starts at 0,
 * and a list of DescParamVo entries that is null until set.
 */
package com.mivilor.main.app.nativecms.o2o.vo;

import java.io.Serializable;
import java.util.List;
import com.prinevo.central.model.DescParamVo;

/**
 * 商品详情-详细描述 规格参数
 *
 */
public class O2OProductParamsVo implements Serializable {

    private static final long serialVersionUID = 3920247488349302956L;

    private String groupName;
    private int groupId;
    private List<DescParamVo> descParamVoList;

    /**
     * Returns the stored list itself, so changes made through the result affect this group.
     */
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
