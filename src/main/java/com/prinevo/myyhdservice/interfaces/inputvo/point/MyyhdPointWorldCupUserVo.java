/*
 * Serializable request holder for a user ID plus paging values, with plain getters and setters
 * that apply no validation or defaults.
 */
package com.prinevo.myyhdservice.interfaces.inputvo.point;

import java.io.Serializable;

public class MyyhdPointWorldCupUserVo implements Serializable {
	private static final long serialVersionUID = 4510352201682743617L;
	//当前页
	private Integer currentPage;
	//每页条数
	private Integer pageSize;
	//user ID
	private Long userId;
	
	
	/**
	 * The boxed Integer has no default, so this returns null until the page is set, and unboxing
	 * it then throws NullPointerException.
	 */
	public Integer getCurrentPage() {
		return currentPage;
	}
	public Integer getPageSize() {
		return pageSize;
	}
	public Long getUserId() {
		return userId;
	}
	public void setCurrentPage(Integer currentPage) {
		this.currentPage = currentPage;
	}
	public void setPageSize(Integer pageSize) {
		this.pageSize = pageSize;
	}
	public void setUserId(Long userId) {
		this.userId = userId;
	}
	

	

	
}
