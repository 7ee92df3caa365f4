/*
 * Describes launch splash pictures: an ordered list of image URLs, a display window from startDate
 * to endDate, a show-once flag and a CMS link opened from the last picture.
 */
package com.mivilor.main.app.home.vo;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**启动图片
 * 
 *
 */
public class StartupPictureVO  implements Serializable{
	private static final long serialVersionUID = -955736798428145500L;

	/**
	 * 图片地址
	 */
	private List<String> picUrls;
	
	/**
	 * Primitive boolean, so it reads false until set, unlike the nullable dates and list.
	 */
	private boolean showOnce;
	
	/**
	 * 开始时间
	 */
	private Date startDate;
	
	/**
	 * 结束时间
	 */
	private Date endDate;

	/**
	 * 点击最后一张图打开的CMS链接
	 */
	private String cmsUrl;

	public String getCmsUrl() {
		return cmsUrl;
	}

	public Date getEndDate() {
		return endDate;
	}

	/**
	 * Returns the stored list itself, so edits made by a caller change this object's list.
	 */
	public List<String> getPicUrls() {
		return picUrls;
	}

	public Date getStartDate() {
		return startDate;
	}

	public boolean isShowOnce() {
		return showOnce;
	}

	public void setEndDate(Date endDate) {
		this.endDate = endDate;
	}

	public void setPicUrls(List<String> picUrls) {
		this.picUrls = picUrls;
	}

	public void setShowOnce(boolean showOnce) {
		this.showOnce = showOnce;
	}

	public void setStartDate(Date startDate) {
		this.startDate = startDate;
	}
	
	
}
