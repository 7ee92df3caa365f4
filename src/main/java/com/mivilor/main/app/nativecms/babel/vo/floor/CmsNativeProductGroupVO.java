/*
 * Pairs one product group record with the list of its sub-groups, each a CmsNativeSubGroupVO.
 * Unlike the other floor VOs here, it does not extend AbsColumnVO, so it has none of that base
 * class's members.
 */
package com.mivilor.main.app.nativecms.babel.vo.floor;

import java.io.Serializable;
import java.util.List;

/**
 *Model transform from returned object
 */
public class CmsNativeProductGroupVO implements Serializable {
	private CmsNativeProductGroup group;

	public CmsNativeProductGroup getGroup() {
		return group;
	}

	/**
	 * Returns the stored list itself, not a copy; it is null until setSubGroups is called.
	 */
	public List<CmsNativeSubGroupVO> getSubGroups() {
		return subGroups;
	}

	public void setGroup(CmsNativeProductGroup group) {
		this.group = group;
	}

	public void setSubGroups(List<CmsNativeSubGroupVO> subGroups) {
		this.subGroups = subGroups;
	}

	private List<CmsNativeSubGroupVO> subGroups;
}
