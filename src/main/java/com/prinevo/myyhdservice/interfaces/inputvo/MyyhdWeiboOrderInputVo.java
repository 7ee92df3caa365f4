/*
 * Serializable paged query input combining an OrderQueryType selector with site, user and paging
 * values. It only stores them, so any range checks on page number or page size happen in the code
 * that reads it.
 */
package com.prinevo.myyhdservice.interfaces.inputvo;

import com.prinevo.myyhdservice.interfaces.enums.order.OrderQueryType;

import java.io.Serializable;

/**
 * 微博获取订单列表
 */
public class MyyhdWeiboOrderInputVo implements Serializable{

	private static final long serialVersionUID = 2657428822933434432L;
	/**
	 * The only reference field here, so it alone can be null when unset; the int and long fields
	 * default to 0.
	 */
	private OrderQueryType chooseType;
	private int currSiteId;
	private int currSiteType;
	/**
	 * currentPage and pageMaximum are plain ints with no validation; an unset pair reads as page 0
	 * with a maximum of 0.
	 */
	private int currentPage;
	private int pageMaximum;
	private long userId;
	
	public OrderQueryType getChooseType() {
		return chooseType;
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
	public long getUserId() {
		return userId;
	}
	public void setChooseType(OrderQueryType chooseType) {
		this.chooseType = chooseType;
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
	public void setPageMaximum(int pageMaximum) {
		this.pageMaximum = pageMaximum;
	}
	public void setUserId(long userId) {
		this.userId = userId;
	}
	
}
