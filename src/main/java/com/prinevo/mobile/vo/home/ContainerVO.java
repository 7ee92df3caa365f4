/*
 * One home-page container: a list of promotion ads, a type, a start and end time kept as strings,
 * an activity status, title lines and a style map.
 */
package com.prinevo.mobile.vo.home;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class ContainerVO implements Serializable {
	private static final long serialVersionUID = 1L;

	private List<HomePromotionDetailVO> ads;
	private int type;
	/**
	 * Times are plain strings, so any parsing or comparison is left to callers.
	 */
	private String startTime;
	private String endTime;
	private int activityStatus;
	private List<String> titles;
	private Map<String, String> styles;

	public List<HomePromotionDetailVO> getAds() {
		return ads;
	}

	public int getType() {
		return type;
	}

	public String getStartTime() {
		return startTime;
	}

	public String getEndTime() {
		return endTime;
	}

	public int getActivityStatus() {
		return activityStatus;
	}

	public List<String> getTitles() {
		return titles;
	}

	public Map<String, String> getStyles() {
		return styles;
	}
}
