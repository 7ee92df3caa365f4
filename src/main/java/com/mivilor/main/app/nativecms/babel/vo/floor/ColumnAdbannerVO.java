/*
 * Carries the settings of an ad banner floor: the ad group tree to show, a count of configured
 * attributes, a keep-blank flag, a target template id and a special-floor flag. The primitive
 * fields start at 0 or false, so an unset floor reads as no attributes, not keeping blanks, target
 * 0 and not special.
 */
package com.mivilor.main.app.nativecms.babel.vo.floor;

import com.mivilor.main.app.nativecms.babel.vo.AbsColumnVO;

import java.io.Serializable;

public class ColumnAdbannerVO extends AbsColumnVO implements Serializable {
    /**
     * 广告信息
     * */
	private CmsNativeAdGroupVO adGroup;
    /**
     * 设置属性的个数，不包括板式
     * */
	private int attrsNum;
    /**
     * 是否保留空白
     * */
	private boolean keepBlank;
    /**
     * 目标模板Id
     * */
	private int targetId;
    /**
     * 是否特别楼层，默认false
     * 该楼层内数据的特别处理
     * eg:划单品的设置倒计时
     * 如果设置特别倒计时，则覆盖列表的时间展示
     * 特别楼层外观显示，需要在分区列表属性里面去设置
     * */
    private boolean isSpeciallFloor = false;

	public CmsNativeAdGroupVO getAdGroup() {
		return adGroup;
	}

	/**
	 * An int that reads 0 until set; nothing here ties it to the number of other fields that are
	 * actually filled.
	 */
	public int getAttrsNum() {
		return attrsNum;
	}

	/**
	 * An int here, unlike the Long targetId of ColumnGnavVO and ColumnGnoticeVO, so "no target"
	 * cannot be null and reads as 0.
	 */
	public int getTargetId() {
		return targetId;
	}
	
	public boolean isKeepBlank() {
		return keepBlank;
	}

	/**
	 * Starts false because of the field initialiser and changes only through setIsSpeciallFloor.
	 */
	public boolean isSpeciallFloor() {
		return isSpeciallFloor;
	}

	public void setAdGroup(CmsNativeAdGroupVO adGroup) {
		this.adGroup = adGroup;
	}

	public void setAttrsNum(int attrsNum) {
		this.attrsNum = attrsNum;
	}

	public void setIsSpeciallFloor(boolean isSpeciallFloor) {
		this.isSpeciallFloor = isSpeciallFloor;
	}

	public void setKeepBlank(boolean keepBlank) {
		this.keepBlank = keepBlank;
	}

	public void setTargetId(int targetId) {
		this.targetId = targetId;
	}

}
