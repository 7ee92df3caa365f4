/*
 * Wraps one page of PromotionProductVO results with its page number, page size and total count.
 */
package com.prinevo.shoppingmobileinterface.vo.cart;

import java.io.Serializable;
import java.util.List;

public class WireLessWithPageResult implements Serializable{
	
	private static final long serialVersionUID = 2389774828531555084L;
	
	private List<PromotionProductVO> productList;
	
	private int currentPageNum;
	
	private int currentPageSize;
	
	/**
	 * Set independently of productList. Nothing here ties it to the list size or to the page
	 * fields, so callers must keep the four values consistent.
	 */
	private int totalSize;

	public int getCurrentPageNum() {
		return currentPageNum;
	}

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
