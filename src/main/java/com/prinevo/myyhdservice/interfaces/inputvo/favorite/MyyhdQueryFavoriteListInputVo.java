/*
 * Carries a paged favorite list query on top of the mobile input base: favorite type, an optional
 * top category and search name, the page number and size, and the caller source.
 */
package com.prinevo.myyhdservice.interfaces.inputvo.favorite;

import com.prinevo.myyhdservice.interfaces.enums.invoker.InvokerSource;
import com.prinevo.myyhdservice.interfaces.mobile.inputvo.MyyhdMobileInputVo;

/**
 * 查询商品或店铺收藏列表
 */
public class MyyhdQueryFavoriteListInputVo extends MyyhdMobileInputVo {
	private static final long serialVersionUID = -1545758658006859846L;

	/**
	 * A primitive int, so an unset type reads as 0, unlike the nullable Integer type in the add
	 * and state requests.
	 */
	private int favoriteType;

	private Long topCategoryId;

	private String searchName;

	/**
	 * The paging fields also default to 0 and are not range checked here.
	 */
	private int currentPage;

	private int pageSize;
	private InvokerSource invokerSource;

	public int getCurrentPage() {
		return currentPage;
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

	public String getSearchName() {
		return searchName;
	}

	public Long getTopCategoryId() {
		return topCategoryId;
	}

	public void setCurrentPage(int currentPage) {
		this.currentPage = currentPage;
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

	public void setSearchName(String searchName) {
		this.searchName = searchName;
	}

	public void setTopCategoryId(Long topCategoryId) {
		this.topCategoryId = topCategoryId;
	}

}
