/*
 * Serializable holder with only a getter; its time list stays null unless it is filled from
 * outside, such as during deserialization.
 */
package com.mivilor.main.app.home.vo;

import java.io.Serializable;
import java.util.List;

/**
 * 首页活动的场次时间 (毫秒)
 */
public class ActivityTimeV2VO implements Serializable {

	private static final long serialVersionUID = 1L;

	private List<Long> activityTime;

	public List<Long> getActivityTime() {
		return activityTime;
	}
}
