/*
 * Holds one page of results of element type T along with the total size, current page number, page
 * size and an optional flash sale attached to the page.
 */
package com.prinevo.mobile.vo.core;

import java.io.Serializable;
import java.util.List;

public class Page<T> implements Serializable {
	private static final long serialVersionUID = 1L;

	private Integer totalSize;
	private Integer currentPage;
	private List<T> objList;
	/**
	 * Primitive, so pageSize reads 0 when unset, while totalSize and currentPage can be null.
	 */
	private int pageSize;
	private FlashBuyVO flashBuyVO;

	public Integer getTotalSize() {
		return totalSize;
	}

	public void setTotalSize(Integer totalSize) {
		this.totalSize = totalSize;
	}

	public Integer getCurrentPage() {
		return currentPage;
	}

	public void setCurrentPage(Integer currentPage) {
		this.currentPage = currentPage;
	}

	public List<T> getObjList() {
		return objList;
	}

	public int getPageSize() {
		return pageSize;
	}

	public FlashBuyVO getFlashBuyVO() {
		return flashBuyVO;
	}
}
