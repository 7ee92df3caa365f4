/*
 * Carries one page of activities together with the current page number and the page count. The
 * setters store whatever they are given, so nothing checks that currPage lies within totalPage.
 */
package com.mivilor.main.app.baby.vo;

import java.io.Serializable;
import java.util.List;

public class ActivityVOJson implements Serializable {

	private static final long serialVersionUID = 1216661909955584244L;
	/**
	 * 活动列表
	 */
	private List<ActivityVO> activityVOs; 
	/**
	 * 当前页
	 */
	private Integer currPage;
	
	/**
	 * 总页数
	 */
	private Integer totalPage;

	/**
	 * Returns the stored list itself, or null when none was set, so check it before iterating.
	 */
	public List<ActivityVO> getActivityVOs() {
		return activityVOs;
	}

	public Integer getCurrPage() {
		return currPage;
	}

	public Integer getTotalPage() {
		return totalPage;
	}

	public void setActivityVOs(List<ActivityVO> activityVOs) {
		this.activityVOs = activityVOs;
	}

	public void setCurrPage(Integer currPage) {
		this.currPage = currPage;
	}

	public void setTotalPage(Integer totalPage) {
		this.totalPage = totalPage;
	}

	
}
