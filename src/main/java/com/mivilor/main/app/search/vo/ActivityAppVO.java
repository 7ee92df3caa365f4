package com.mivilor.main.app.search.vo;

import java.io.Serializable;

/**
 * The activity banner shown above the search result.
 */
public class ActivityAppVO implements Serializable {
	private static final long serialVersionUID = 1392840581L;

	private String activityUrl;
	private String adImgUrlWireless;

	public String getActivityUrl() {
		return activityUrl;
	}

	public String getAdImgUrlWireless() {
		return adImgUrlWireless;
	}
}
