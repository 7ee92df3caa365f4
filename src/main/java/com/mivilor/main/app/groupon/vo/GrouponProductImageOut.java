/*
 * Carries the two URLs of one product image, the default and the small version, as plain strings.
 * GrouponMobileOut holds a list of these.
 */
package com.mivilor.main.app.groupon.vo;

import java.io.Serializable;

public class GrouponProductImageOut implements Serializable {

	private static final long serialVersionUID = -1972237920877959506L;
	
	/**
	 * 默认图
	 */
	private String defaultImgUrl;
	
	/**
	 * 小图
	 */
	private String smallImageUrl;

	public String getDefaultImgUrl() {
		return defaultImgUrl;
	}

	/**
	 * Returns whatever was set, possibly null; this is not derived from defaultImgUrl.
	 */
	public String getSmallImageUrl() {
		return smallImageUrl;
	}

	public void setDefaultImgUrl(String defaultImgUrl) {
		this.defaultImgUrl = defaultImgUrl;
	}

	public void setSmallImageUrl(String smallImageUrl) {
		this.smallImageUrl = smallImageUrl;
	}

}
