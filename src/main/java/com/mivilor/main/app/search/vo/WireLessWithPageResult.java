/*
 * Serializable holder for one page of promotion product results. It pairs the product list with
 * the page number, the page size and the total record count, which a caller sets and reads through
 * plain accessors with no checks between them.
 */
package com.mivilor.main.app.search.vo;

import java.io.Serializable;
import java.util.List;

public class WireLessWithPageResult implements Serializable {
	private static final long serialVersionUID = 2389774828531555084L;

	/**
	 * Holds the caller's list by reference, not a copy, and stays null until setProductList is
	 * called.
	 */
	private List<PromotionProductVO> productList;
	private int currentPageNum;//当前页码
	private int currentPageSize;//当前页面大小
	/**
	 * Defaults to 0 until set, like the other int fields.
	 */
	private int totalSize;//页面总记录数

	/**
	 * Current page number.
	 */
	public int getCurrentPageNum() {
		return currentPageNum;
	}

	/**
	 * Page size.
	 */
	public int getCurrentPageSize() {
		return currentPageSize;
	}

	public List<PromotionProductVO> getProductList() {
		return productList;
	}

	public int getTotalSize() {
		return totalSize;
	}

	public void setCurrentPageNum(int currentPageNum) {
		this.currentPageNum = currentPageNum;
	}

	public void setCurrentPageSize(int currentPageSize) {
		this.currentPageSize = currentPageSize;
	}

	public void setProductList(List<PromotionProductVO> productList) {
		this.productList = productList;
	}

	public void setTotalSize(int totalSize) {
		this.totalSize = totalSize;
	}

}
