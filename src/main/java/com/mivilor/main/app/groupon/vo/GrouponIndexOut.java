/*
 * Bundles the sections of the groupon index page (top carousel, activity nav, brand slots, middle
 * nav, category slots, data-indicator slots and bottom banner), each as a list of
 * GrouponItemConfigOut. Every list starts as null, so a section that was never set reads back as
 * null rather than as an empty list.
 */
package com.mivilor.main.app.groupon.vo;

import java.io.Serializable;
import java.util.List;

public class GrouponIndexOut implements Serializable {

	private static final long serialVersionUID = -3353957543745672710L;

	// 顶部轮转
	private List<GrouponItemConfigOut> topPageAdvList;
	// 活动导航栏
	private List<GrouponItemConfigOut> activityNavList;

	// 品牌坑位
	private List<GrouponItemConfigOut> commonNavList;

	// 中部导航栏
	private List<GrouponItemConfigOut> middleNavList;

	// 品类坑位
	private List<GrouponItemConfigOut> categoryNavList;

	// 数据指标坑位
	
	private List<GrouponItemConfigOut> dataNavList;

	// 底部广告位
	private List<GrouponItemConfigOut> bottomBannerList;

	/**
	 * Each getter returns the stored list itself, so a caller that adds or removes entries changes
	 * this object's contents.
	 */
	public List<GrouponItemConfigOut> getActivityNavList() {
		return activityNavList;
	}

	public List<GrouponItemConfigOut> getBottomBannerList() {
		return bottomBannerList;
	}

	public List<GrouponItemConfigOut> getCategoryNavList() {
		return categoryNavList;
	}

	public List<GrouponItemConfigOut> getCommonNavList() {
		return commonNavList;
	}

	public List<GrouponItemConfigOut> getDataNavList() {
		return dataNavList;
	}

	public List<GrouponItemConfigOut> getMiddleNavList() {
		return middleNavList;
	}

	public List<GrouponItemConfigOut> getTopPageAdvList() {
		return topPageAdvList;
	}

	/**
	 * Each setter stores the given list without copying it or checking for null; passing null
	 * makes the section read back as null.
	 */
	public void setActivityNavList(List<GrouponItemConfigOut> activityNavList) {
		this.activityNavList = activityNavList;
	}

	public void setBottomBannerList(List<GrouponItemConfigOut> bottomBannerList) {
		this.bottomBannerList = bottomBannerList;
	}

	public void setCategoryNavList(List<GrouponItemConfigOut> categoryNavList) {
		this.categoryNavList = categoryNavList;
	}

	public void setCommonNavList(List<GrouponItemConfigOut> commonNavList) {
		this.commonNavList = commonNavList;
	}

	public void setDataNavList(List<GrouponItemConfigOut> dataNavList) {
		this.dataNavList = dataNavList;
	}

	public void setMiddleNavList(List<GrouponItemConfigOut> middleNavList) {
		this.middleNavList = middleNavList;
	}

	public void setTopPageAdvList(List<GrouponItemConfigOut> topPageAdvList) {
		this.topPageAdvList = topPageAdvList;
	}

}
