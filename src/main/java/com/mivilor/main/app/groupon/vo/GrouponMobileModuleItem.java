/*
 * Describes one entry inside a CMS groupon module: its title, icon and hover icon, app and H5
 * links, sort index, and the brand group and virtual category it points to. Values are stored and
 * returned without checks.
 */
package com.mivilor.main.app.groupon.vo;

import java.io.Serializable;

/**
 * 
 * 团购-模块-内容
 **/

public class GrouponMobileModuleItem implements Serializable {
	private static final long serialVersionUID = -9094249958645744215L;

	/**
	 * brandGroupId, sortIndex and virtualCategoryId are primitive longs, so an unset value reads
	 * as 0 and cannot be told apart from an explicit 0.
	 */
	private long brandGroupId;

	// 内页品牌展示个数
	private Integer brandShowNumber;

	// app图标title链接
	private String hoverIcon;

	// 图片
	private String iconUrl;

	// 配置展示的标题
	private String itemTitle;

	// 链接
	private String linkAppUrl;

	// h5 标题链接
	private String linkH5Url;

	// 排序
	private long sortIndex;
	// 虚拟品类id
	private long virtualCategoryId;

	public long getBrandGroupId() {
		return brandGroupId;
	}

	/**
	 * This is the only numeric wrapper field in the class, so it alone can read back as null when
	 * not configured.
	 */
	public Integer getBrandShowNumber() {
		return brandShowNumber;
	}

	public String getHoverIcon() {
		return hoverIcon;
	}

	public String getIconUrl() {
		return iconUrl;
	}

	public String getItemTitle() {
		return itemTitle;
	}

	public String getLinkAppUrl() {
		return linkAppUrl;
	}

	public String getLinkH5Url() {
		return linkH5Url;
	}

	public long getSortIndex() {
		return sortIndex;
	}

	public long getVirtualCategoryId() {
		return virtualCategoryId;
	}

	/**
	 * Takes a primitive long, so passing a null Long here throws a NullPointerException when it is
	 * unboxed.
	 */
	public void setBrandGroupId(long brandGroupId) {
		this.brandGroupId = brandGroupId;
	}

	public void setBrandShowNumber(Integer brandShowNumber) {
		this.brandShowNumber = brandShowNumber;
	}

	public void setHoverIcon(String hoverIcon) {
		this.hoverIcon = hoverIcon;
	}

	public void setIconUrl(String iconUrl) {
		this.iconUrl = iconUrl;
	}

	public void setItemTitle(String itemTitle) {
		this.itemTitle = itemTitle;
	}

	public void setLinkAppUrl(String linkAppUrl) {
		this.linkAppUrl = linkAppUrl;
	}

	public void setLinkH5Url(String linkH5Url) {
		this.linkH5Url = linkH5Url;
	}

	public void setSortIndex(long sortIndex) {
		this.sortIndex = sortIndex;
	}

	public void setVirtualCategoryId(long virtualCategoryId) {
		this.virtualCategoryId = virtualCategoryId;
	}

}
