/*
 * Serializable bean for one mobile search ad: a link, a normal and a wide image URL, two tracking
 * strings, a tracking flag and a style value. Each accessor stores or returns its field as is,
 * with no checks, so any field may be null.
 */
package com.mivilor.main.app.search.vo;

import java.io.Serializable;

public class SearchMobileAdVO implements Serializable {
	
	/**
	 * Explicit, so Java serialization does not derive a UID from the class shape; adding a field
	 * then keeps older serialized forms readable.
	 */
	private static final long serialVersionUID = -3580466188043400094L;
	
	/**
	 * 广告链接
	 */
	private String linkUrl;
	
	/**
	 * 广告图片url
	 */
	private String adImgUrl;
	
	/**
	 * 超宽广告图片url
	 */
	private String adImgUrlWide;
	
	/**
	 * 广告计费标示
	 */
	private String tc;
	
	/**
	 * 广告计费扩展标示
	 */
	private String tc_ext;
	
	/**
	 * 广告计费标示
	 */
	private Integer isRecordTracker;

	/**
	 * 有图片样式,相当于是否有keyword
	 */
	private String style;
	
	public String getAdImgUrl() {
		return adImgUrl;
	}

	public String getAdImgUrlWide() {
		return adImgUrlWide;
	}
	
	/**
	 * Returns the boxed value as stored; callers that unbox it must handle null when it was never
	 * set.
	 */
	public Integer getIsRecordTracker() {
		return isRecordTracker;
	}

	public String getLinkUrl() {
		return linkUrl;
	}

	public String getStyle() {
		return style;
	}

	public String getTc() {
		return tc;
	}

	public String getTc_ext() {
		return tc_ext;
	}

	public void setAdImgUrl(String adImgUrl) {
		this.adImgUrl = adImgUrl;
	}

	public void setAdImgUrlWide(String adImgUrlWide) {
		this.adImgUrlWide = adImgUrlWide;
	}
	
	public void setIsRecordTracker(Integer isRecordTracker) {
		this.isRecordTracker = isRecordTracker;
	}

	public void setLinkUrl(String linkUrl) {
		this.linkUrl = linkUrl;
	}

	public void setStyle(String style) {
		this.style = style;
	}

	public void setTc(String tc) {
		this.tc = tc;
	}
	
	public void setTc_ext(String tc_ext) {
		this.tc_ext = tc_ext;
	}
	
}
