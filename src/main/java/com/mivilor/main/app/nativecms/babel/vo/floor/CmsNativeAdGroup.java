/*
 * Holds one ad group record: its name, a total period count and a shown period count, all boxed
 * and null until set. CmsNativeAdGroupVO pairs it with its sub-groups.
 */
package com.mivilor.main.app.nativecms.babel.vo.floor;

import com.mivilor.main.app.nativecms.babel.vo.AbsColumnVO;

import java.io.Serializable;

/*
* 对应后台实体，cms_native_ad_group表
* */
public class CmsNativeAdGroup extends AbsColumnVO implements Serializable{
    /**
     * 名称
     * */
	private String name;
    /**
     * 期数
     * */
	private Integer periodCount;
    /**
     * 显示期数
     * */
	private Integer showCount;
	public String getName() {
		return name;
	}
	public Integer getPeriodCount() {
		return periodCount;
	}
	/**
	 * showCount and periodCount are set independently; nothing here keeps showCount at or below
	 * periodCount.
	 */
	public Integer getShowCount() {
		return showCount;
	}
	public void setName(String name) {
		this.name = name;
	}
	public void setPeriodCount(Integer periodCount) {
		this.periodCount = periodCount;
	}
	public void setShowCount(Integer showCount) {
		this.showCount = showCount;
	}
	
}
