package com.mivilor.main.app.groupon.oclock.vo;

import java.io.Serializable;

/**
 * An advertisement of the o'clock pages: its picture and the link it opens.
 */
public class GrouponAdvertisementOut implements Serializable {

	private static final long serialVersionUID = 1L;
	private String linkUrl;

	private String imageUrl;
	public String getLinkUrl() {
		return linkUrl;
	}

	public String getImageUrl() {
		return imageUrl;
	}
}
