/*
 * Groups one hourly sale's home-page data: the current and next session times, a sell-point text
 * and the list of GrouponMobileOut items for that session. Every field is a nullable reference
 * that is set and read through matching accessors.
 */
package com.mivilor.main.app.groupon.vo;

import java.io.Serializable;
import java.util.List;

public class GrouponHourbuyTimeHomeOut implements Serializable {

	private static final long serialVersionUID = -3181455061431019622L;
	
	// 当前活动场次时间
	private Long currentActivityTime;
	// 下一场活动的场次时间
	private Long nextActivityTime;
	
	private String sellPoint;
	
	/**
	 * @return the sellPoint
	 */
	public String getSellPoint() {
		return sellPoint;
	}

	/**
	 * @param sellPoint the sellPoint to set
	 */
	public void setSellPoint(String sellPoint) {
		this.sellPoint = sellPoint;
	}

	// 秒杀列表
	private List<GrouponMobileOut> grouponOutList;

	/**
	 * Session times are Long values whose unit this class does not fix; null means unset.
	 */
	public Long getCurrentActivityTime() {
		return currentActivityTime;
	}

	public List<GrouponMobileOut> getGrouponOutList() {
		return grouponOutList;
	}

	public Long getNextActivityTime() {
		return nextActivityTime;
	}

	public void setCurrentActivityTime(Long currentActivityTime) {
		this.currentActivityTime = currentActivityTime;
	}

	public void setGrouponOutList(List<GrouponMobileOut> grouponOutList) {
		this.grouponOutList = grouponOutList;
	}

	public void setNextActivityTime(Long nextActivityTime) {
		this.nextActivityTime = nextActivityTime;
	}

}
