/*
 * Serializable query input for a paged list, with category and province filters, a BoughtQueryType
 * selector, free-text search content, a detail flag, site values and a user id. Reference fields
 * are null when unset, and primitive ones are 0 or false. No field is validated here.
 */
package com.prinevo.myyhdservice.interfaces.inputvo.bought;

import com.prinevo.myyhdservice.interfaces.enums.bought.BoughtQueryType;

import java.io.Serializable;

/**
 * 已购商品列表
 */
public class MyyhdBoughtInputVo implements Serializable{

	private static final long serialVersionUID = 4367688891702855322L;
	/**
	 * categoryId and provinceId are boxed and stay null when unset, while the int fields and
	 * userId always hold a value, which is 0 by default.
	 */
	private Long categoryId;
	private int currSiteId;
	private int currSiteType;
	private int currentPage;
	/**
	 * The getter is isMoreInfo() and the setter setMoreInfo, so JavaBeans introspection sees this
	 * property as moreInfo, not isMoreInfo.
	 */
	private boolean isMoreInfo;
	private int pageMaximum;
	private Long provinceId;
	private BoughtQueryType queryType;
	/**
	 * Stored exactly as given, with no trimming and no length limit.
	 */
	private String searchContent;
	private long userId;
	
	public Long getCategoryId() {
		return categoryId;
	}
	public int getCurrSiteId() {
		return currSiteId;
	}
	public int getCurrSiteType() {
		return currSiteType;
	}
	public int getCurrentPage() {
		return currentPage;
	}
	public int getPageMaximum() {
		return pageMaximum;
	}
	public Long getProvinceId() {
		return provinceId;
	}
	public BoughtQueryType getQueryType() {
		return queryType;
	}
	public String getSearchContent() {
		return searchContent;
	}
	public long getUserId() {
		return userId;
	}
	public boolean isMoreInfo() {
		return isMoreInfo;
	}
	public void setCategoryId(Long categoryId) {
		this.categoryId = categoryId;
	}
	public void setCurrSiteId(int currSiteId) {
		this.currSiteId = currSiteId;
	}
	public void setCurrSiteType(int currSiteType) {
		this.currSiteType = currSiteType;
	}
	public void setCurrentPage(int currentPage) {
		this.currentPage = currentPage;
	}
	/**
	 * The setter name drops the is prefix to match the getter, so the moreInfo property is both
	 * readable and writable.
	 */
	public void setMoreInfo(boolean isMoreInfo) {
		this.isMoreInfo = isMoreInfo;
	}
	public void setPageMaximum(int pageMaximum) {
		this.pageMaximum = pageMaximum;
	}
	public void setProvinceId(Long provinceId) {
		this.provinceId = provinceId;
	}
	public void setQueryType(BoughtQueryType queryType) {
		this.queryType = queryType;
	}
	public void setSearchContent(String searchContent) {
		this.searchContent = searchContent;
	}
	public void setUserId(long userId) {
		this.userId = userId;
	}

}
