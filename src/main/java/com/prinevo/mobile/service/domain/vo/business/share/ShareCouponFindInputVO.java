/*
 * Serializable query input for a page of coupons received by one user: page number, page size,
 * receiver id, user token and platform type. Every field is boxed, so each reads null until set.
 * No defaults or bounds are applied here.
 */
package com.prinevo.mobile.service.domain.vo.business.share;

import com.prinevo.mobile.vo.BaseVO;

import java.io.Serializable;

public class ShareCouponFindInputVO extends BaseVO implements Serializable{
	
	private static final long serialVersionUID = 8159091011215804409L;
	
	/**
	 * 当前页
	 */
	private Integer currentPage;
	
	/**
	 * 每页大小
	 */
	private Integer pageSize;

	/**
	 * 收券人Id
	 */
	private Long receiverUserId;

	/**
	 * 收券类型<br />
	 * 1 表示移动平台  <br />
	 * 2 表示Wap
	 */
	private Integer type;

	/**
	 * token 凭证
	 */
	private String userToken;

	/**
	 * Returns null when unset. Nothing here fixes whether page counting starts at 0 or 1, so
	 * callers must agree on that themselves.
	 */
	public Integer getCurrentPage() {
	
		return currentPage;
	}

	public Integer getPageSize() {
	
		return pageSize;
	}
	
	public Long getReceiverUserId() {
	
		return receiverUserId;
	}
	
	public Integer getType() {
	
		return type;
	}
	
	public String getUserToken() {
	
		return userToken;
	}
	
	public void setCurrentPage(Integer currentPage) {
	
		this.currentPage = currentPage;
	}
	
	public void setPageSize(Integer pageSize) {
	
		this.pageSize = pageSize;
	}
	
	public void setReceiverUserId(Long receiverUserId) {
	
		this.receiverUserId = receiverUserId;
	}
	
	public void setType(Integer type) {
	
		this.type = type;
	}
	
	public void setUserToken(String userToken) {
	
		this.userToken = userToken;
	}
	
	

}
