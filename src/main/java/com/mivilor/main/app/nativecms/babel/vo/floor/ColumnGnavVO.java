/*
 * Carries the settings of a navigation floor: the ad group tree it shows, a background colour and
 * an optional id of another module that supplies its data. The fixed serialVersionUID keeps
 * serialized instances readable after changes that Java serialization tolerates.
 */
package com.mivilor.main.app.nativecms.babel.vo.floor;

import com.mivilor.main.app.nativecms.babel.vo.AbsColumnVO;

import java.io.Serializable;

public class ColumnGnavVO extends AbsColumnVO implements Serializable {
	private static final long serialVersionUID = -3825100839646806348L;
    /**
     * 广告信息
     * */
	private CmsNativeAdGroupVO adGroup;
    /**
     * 背景色
     * */
	private String bgColor;
    /**
     * 如果模块的数据，来源于其他模块，这个字段代表模块Id，否则为null
     * */
	private Long targetId;
	public CmsNativeAdGroupVO getAdGroup() {
		return adGroup;
	}
	public String getBgColor() {
		return bgColor;
	}
	/**
	 * Null means the floor uses its own adGroup; any other value names the module whose data it
	 * takes.
	 */
	public Long getTargetId() {
		return targetId;
	}
	public void setAdGroup(CmsNativeAdGroupVO adGroup) {
		this.adGroup = adGroup;
	}
	public void setBgColor(String bgColor) {
		this.bgColor = bgColor;
	}
	public void setTargetId(Long targetId) {
		this.targetId = targetId;
	}
	
    
    
}
