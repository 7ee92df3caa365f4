/*
 * Carries the two text settings of a search bar floor, both null until set.
 */
package com.mivilor.main.app.nativecms.babel.vo.floor;

import com.mivilor.main.app.nativecms.babel.vo.AbsColumnVO;

import java.io.Serializable;

public class ColumnGsearchVO extends AbsColumnVO implements Serializable{
    /**
     * 搜索栏关键词
     * */
	private String  remark;
    /**
     * 搜索词汇
     * */
	private String  subTitle;
	/**
	 * Returned as stored; nothing here trims it or checks for empty text.
	 */
	public String getRemark() {
		return remark;
	}
	public String getSubTitle() {
		return subTitle;
	}
	public void setRemark(String remark) {
		this.remark = remark;
	}
	public void setSubTitle(String subTitle) {
		this.subTitle = subTitle;
	}
	
    
}
