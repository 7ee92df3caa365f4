/*
 * Carries the settings of a notice floor: the ad group tree, a background colour, a subtitle flag,
 * a title with its link, and an optional source module id. References read null until set, and the
 * flag starts false.
 */
package com.mivilor.main.app.nativecms.babel.vo.floor;

import com.mivilor.main.app.nativecms.babel.vo.AbsColumnVO;

import java.io.Serializable;

public class ColumnGnoticeVO extends AbsColumnVO  implements Serializable{
    /**
     * 广告信息
     * */
	private CmsNativeAdGroupVO adGroup;
    /**
     * 背景色
     * */
	private String bgColor;
    /**
     * 是否展示副标题
     * */
	private boolean hasSubtitle;
    /**
     * 如果模块的数据，来源于其他模块，这个字段代表模块Id，否则为null
     * */
	private Long targetId;
    /**
     * 标题
     * */
	private String title;
    /**
     * 标题相关链接Url
     * */
	private String  titleLink;
	public CmsNativeAdGroupVO getAdGroup() {
		return adGroup;
	}
	public String getBgColor() {
		return bgColor;
	}
	/**
	 * Null when the floor uses its own adGroup, otherwise the id of the module that supplies its
	 * data.
	 */
	public Long getTargetId() {
		return targetId;
	}
	public String getTitle() {
		return title;
	}
	/**
	 * Stored and returned as given; it can be null even when a title is set.
	 */
	public String getTitleLink() {
		return titleLink;
	}
	/**
	 * A primitive boolean, so it is false until set and never null.
	 */
	public boolean isHasSubtitle() {
		return hasSubtitle;
	}
	public void setAdGroup(CmsNativeAdGroupVO adGroup) {
		this.adGroup = adGroup;
	}
	public void setBgColor(String bgColor) {
		this.bgColor = bgColor;
	}
	public void setHasSubtitle(boolean hasSubtitle) {
		this.hasSubtitle = hasSubtitle;
	}
	public void setTargetId(Long targetId) {
		this.targetId = targetId;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public void setTitleLink(String titleLink) {
		this.titleLink = titleLink;
	}
	
    
}
