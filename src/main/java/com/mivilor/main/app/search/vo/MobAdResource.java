/*
 * Describes one ad slot: code, position, title, subtitle, picture URL and size, and a list of
 * child DataResource entries. childrenAds and the boxed size fields start null, while order is a
 * primitive and reads 0 until set.
 */
package com.mivilor.main.app.search.vo;

import java.io.Serializable;
import java.util.List;

public class MobAdResource implements Serializable {

	private static final long	serialVersionUID	= -4286541078776437521L;
	/**
	 * Null until set, so code that loops over child ads must check for null first.
	 */
	private List<DataResource>	childrenAds;
	//该值表示运营位广告标示
	private String				code;
	//order 广告位的序号
	private int					order;
	private String				picUrl;
	/**
	 * Boxed, so a missing height or width is null rather than 0.
	 */
	private Integer				pictureHeight;
	private Integer				pictureWidth;
	private String				subTitle;
	// 显示标题
	private String				title;

	public List<DataResource> getChildrenAds() {
		return childrenAds;
	}

	public String getCode() {
		return code;
	}

	/**
	 * Primitive, so a slot with no order set reports 0.
	 */
	public int getOrder() {
		return order;
	}

	public String getPicUrl() {
		return picUrl;
	}

	public Integer getPictureHeight() {
		return pictureHeight;
	}

	public Integer getPictureWidth() {
		return pictureWidth;
	}

	public String getSubTitle() {
		return subTitle;
	}

	public String getTitle() {
		return title;
	}

	public void setChildrenAds(List<DataResource> childrenAds) {
		this.childrenAds = childrenAds;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public void setOrder(int order) {
		this.order = order;
	}

	public void setPicUrl(String picUrl) {
		this.picUrl = picUrl;
	}

	public void setPictureHeight(Integer pictureHeight) {
		this.pictureHeight = pictureHeight;
	}

	public void setPictureWidth(Integer pictureWidth) {
		this.pictureWidth = pictureWidth;
	}

	public void setSubTitle(String subTitle) {
		this.subTitle = subTitle;
	}

	public void setTitle(String title) {
		this.title = title;
	}
}
