/*
 * Pairs a color label with the picture URL shown for that color; ProductDetailVO keeps a list of
 * these in colorList.
 */
package com.mivilor.main.app.search.footmark.adapter.vo;

import java.io.Serializable;

public class SeriesColorVO implements Serializable {

	private static final long serialVersionUID = 8775297933990665709L;
	private String color;// 颜色信息
	private String picUrl;// 该颜色对应图片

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
