/*
 * Pairs a colour with a picture link for one series option, as a plain serializable bean with no
 * logic.
 */
package com.prinevo.myyhdservice.interfaces.outputvo.product;

import java.io.Serializable;

public class MyyhdSeriesColorVo implements Serializable {

	private static final long	serialVersionUID	= -43966365828233602L;

	private String				color;	// 颜色

	/**
	 * May be null or empty, so readers must not assume a usable link here.
	 */
	private String				picUrl;	// 空值用于占位

	public String getColor() {
		return color;
	}

	public String getPicUrl() {
		return picUrl;
	}

	public void setColor(String color) {
		this.color = color;
	}

	public void setPicUrl(String picUrl) {
		this.picUrl = picUrl;
	}

}
