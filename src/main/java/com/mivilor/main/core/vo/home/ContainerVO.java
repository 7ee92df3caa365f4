/*
 * A serializable container holding an int type, category ids, a list of HomePromotionDetailVO ads,
 * titles, a string-to-string styles map, and an activity's remaining time and status. Only getters
 * are declared. The object fields may be null, while the long and int fields default to 0.
 */
package com.mivilor.main.core.vo.home;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class ContainerVO implements Serializable {
	private static final long serialVersionUID = 1L;

	private int type;
	/** The ids of the categories that the page's promotions go with (the category page's type 45). */
	private List<String> cds;
	private List<HomePromotionDetailVO> ads;
	private List<String> titles;
	private Map<String, String> styles;
	private long activityRemainTime;
	private int activityStatus;

	public int getType() {
		return type;
	}

	public List<String> getCds() {
		return cds;
	}

	public List<HomePromotionDetailVO> getAds() {
		return ads;
	}

	public List<String> getTitles() {
		return titles;
	}

	public Map<String, String> getStyles() {
		return styles;
	}

	public long getActivityRemainTime() {
		return activityRemainTime;
	}

	public int getActivityStatus() {
		return activityStatus;
	}
}
