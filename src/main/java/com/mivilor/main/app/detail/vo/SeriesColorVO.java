/*
 * Pairs a color label with a picture URL for one color choice of a series product; both start null
 * and are stored unchecked.
 */
package com.mivilor.main.app.detail.vo;

import java.io.Serializable;

/**
 * 系列商品的颜色
 */
public class SeriesColorVO implements Serializable {

	private static final long serialVersionUID = 8775297933990665709L;

	private String color;
	private String picUrl;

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
