/*
 * Holds a paged favorite query for a given end user as a self-contained serializable bean, not
 * built on the mobile input base, adding a province id to the type, paging and caller source.
 */
package com.prinevo.myyhdservice.interfaces.inputvo.favorite;

import com.prinevo.myyhdservice.interfaces.enums.invoker.InvokerSource;

import java.io.Serializable;

public class MyyhdQueryUserFavoriteVo implements Serializable {
	private static final long serialVersionUID = -737678144917244448L;
	/**
	 * Page number, page size and favorite type are primitive ints that default to 0, while
	 * endUserId and provinceId stay null until set.
	 */
	private int currentPage;
	private Long endUserId;
	private int favoriteType;
	private InvokerSource invokerSource;
	private int pageSize;
	private Long provinceId;
	public int getCurrentPage() {
		return currentPage;
	}
	public Long getEndUserId() {
		return endUserId;
	}
	public int getFavoriteType() {
		return favoriteType;
	}
	public InvokerSource getInvokerSource() {
		return invokerSource;
	}
	public int getPageSize() {
		return pageSize;
	}
	public Long getProvinceId() {
		return provinceId;
	}
	public void setCurrentPage(int currentPage) {
		this.currentPage = currentPage;
	}
	public void setEndUserId(Long endUserId) {
		this.endUserId = endUserId;
	}
	public void setFavoriteType(int favoriteType) {
		this.favoriteType = favoriteType;
	}
	public void setInvokerSource(InvokerSource invokerSource) {
		this.invokerSource = invokerSource;
	}
	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}
	public void setProvinceId(Long provinceId) {
		this.provinceId = provinceId;
	}
	
}
