/*
 * Pairs one ad group record with the list of its sub-groups, each a CmsNativeSubGroupVO holding
 * ads and products. ColumnAdbannerVO, ColumnGnavVO and ColumnGnoticeVO each carry one as their ad
 * data.
 */
package com.mivilor.main.app.nativecms.babel.vo.floor;

import com.mivilor.main.app.nativecms.babel.vo.AbsColumnVO;

import java.io.Serializable;
import java.util.List;

/**
 * 后台返回的广告数据结构
 */
public class CmsNativeAdGroupVO extends AbsColumnVO implements Serializable {
    private CmsNativeAdGroup group;
	private List<CmsNativeSubGroupVO> subGroups;
	public CmsNativeAdGroup getGroup() {
		return group;
	}
	/**
	 * Returns the stored list itself rather than a copy, so a caller's changes show in this
	 * object; the list is null until set.
	 */
	public List<CmsNativeSubGroupVO> getSubGroups() {
		return subGroups;
	}
	public void setGroup(CmsNativeAdGroup group) {
		this.group = group;
	}
	public void setSubGroups(List<CmsNativeSubGroupVO> subGroups) {
		this.subGroups = subGroups;
	}
    
    
}
