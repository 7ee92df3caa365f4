/*
 * Holds the server's hot-point flag for the assets page.
 */
package com.mivilor.main.app.mystore.model;

import java.io.Serializable;

/**
 * Whether the assets page shows its hot-point mark.
 */
public class MyyhdHotPointVO implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * Boxed, so a reply without the flag leaves it null rather than 0.
	 */
	private Integer isShowHotPoint;

	public Integer getIsShowHotPoint() {
		return isShowHotPoint;
	}

	public void setIsShowHotPoint(Integer isShowHotPoint) {
		this.isShowHotPoint = isShowHotPoint;
	}
}
