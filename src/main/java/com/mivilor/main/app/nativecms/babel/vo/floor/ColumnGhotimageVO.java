/*
 * Carries the settings of a hot-image floor: an attached image address, the hot-area data and a
 * remark. Every field reads null until set.
 */
package com.mivilor.main.app.nativecms.babel.vo.floor;

import com.mivilor.main.app.nativecms.babel.vo.AbsColumnVO;

import java.io.Serializable;

public class ColumnGhotimageVO extends AbsColumnVO implements Serializable {
    /**
     * 辅图地址
     * */
	private String  attachImgUrl;
    /**
     * 热图数据
     * */
	private ColumnHotData hotData;
    /**
     * 备注
     * */
	private String remark;
	
	public String getAttachImgUrl() {
		return attachImgUrl;
	}
	/**
	 * Null until setHotData is called; the object is returned as stored, not copied.
	 */
	public ColumnHotData getHotData() {
		return hotData;
	}
	public String getRemark() {
		return remark;
	}
	public void setAttachImgUrl(String attachImgUrl) {
		this.attachImgUrl = attachImgUrl;
	}
	public void setHotData(ColumnHotData hotData) {
		this.hotData = hotData;
	}
	public void setRemark(String remark) {
		this.remark = remark;
	}
	
	
}
