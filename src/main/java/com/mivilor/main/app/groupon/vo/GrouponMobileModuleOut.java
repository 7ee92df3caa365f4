/*
 * Describes one CMS groupon module: its page and module ids, banner code, module code and style,
 * icon, sort index, configured min and max counts, and the list of GrouponMobileModuleItem entries
 * it contains. The item list is held by reference, and the class does not check minCount or
 * maxCount against its size.
 */
package com.mivilor.main.app.groupon.vo;

import java.io.Serializable;
import java.util.List;

/**
 * CMS 团购-模块
 **/

public class GrouponMobileModuleOut implements Serializable {

	private static final long serialVersionUID = -2720159000762162297L;
	private String bannerCode;
	/**
	 * cmsModuleId and cmsPageId are primitive longs and read 0 when unset. maxCount, minCount and
	 * sortIndex are Integers and read null.
	 */
	private long cmsModuleId;
	private long cmsPageId;
	/**
	 * Starts as null and is replaced whole by setItemsInfo. The getter returns that same list, so
	 * edits made through it change this module.
	 */
	private List<GrouponMobileModuleItem> itemsInfo;
	// 最大配置
	private Integer maxCount;
	// 最小配置
	private Integer minCount;
	// 模块编码
	private long moduleCode;
	// 模块图标
	private String moduleIcon;
	// 模块类型
	private long moduleStyle;
	// 排序
	private Integer sortIndex;

	public String getBannerCode() {
		return bannerCode;
	}

	public long getCmsModuleId() {
		return cmsModuleId;
	}

	public long getCmsPageId() {
		return cmsPageId;
	}

	public List<GrouponMobileModuleItem> getItemsInfo() {
		return itemsInfo;
	}

	public Integer getMaxCount() {
		return maxCount;
	}

	public Integer getMinCount() {
		return minCount;
	}

	public long getModuleCode() {
		return moduleCode;
	}

	public String getModuleIcon() {
		return moduleIcon;
	}

	public long getModuleStyle() {
		return moduleStyle;
	}

	/**
	 * sortIndex is an Integer here but a long in GrouponMobileModuleItem, so comparing module
	 * order with item order needs a conversion and a null check.
	 */
	public Integer getSortIndex() {
		return sortIndex;
	}

	public void setBannerCode(String bannerCode) {
		this.bannerCode = bannerCode;
	}

	public void setCmsModuleId(long cmsModuleId) {
		this.cmsModuleId = cmsModuleId;
	}

	public void setCmsPageId(long cmsPageId) {
		this.cmsPageId = cmsPageId;
	}

	public void setItemsInfo(List<GrouponMobileModuleItem> itemsInfo) {
		this.itemsInfo = itemsInfo;
	}

	public void setMaxCount(Integer maxCount) {
		this.maxCount = maxCount;
	}

	public void setMinCount(Integer minCount) {
		this.minCount = minCount;
	}

	public void setModuleCode(long moduleCode) {
		this.moduleCode = moduleCode;
	}

	public void setModuleIcon(String moduleIcon) {
		this.moduleIcon = moduleIcon;
	}

	public void setModuleStyle(long moduleStyle) {
		this.moduleStyle = moduleStyle;
	}

	public void setSortIndex(Integer sortIndex) {
		this.sortIndex = sortIndex;
	}

}
