/*
 * Holds one page of results of any type along with the page number, page size and total count, and
 * derives the start and end positions of the page. Its setters correct bad page input rather than
 * reject it.
 */
package com.prinevo.mobile.vo.vip;

import java.util.ArrayList;
import java.util.List;

/**
 * Pagination base class for pagination
 */
public class PaginationOut<T> extends BaseModel {

	private static final long serialVersionUID = -1343064728337350925L;
	// constants
	public static final int DEFAULT_CURRENT_PAGE = 1;
	public static final int DEFAULT_PAGE_SIZE = 20;	
	public static final int PAGE_SIZE_MAX = 2000;

	private Integer currentPage;
	private Integer pageSize;	
	private List<T> resultList;
	private Long totalCount;		

	public PaginationOut() {
		this.currentPage = DEFAULT_CURRENT_PAGE;
		this.pageSize = DEFAULT_PAGE_SIZE;		
		this.resultList = new ArrayList<T>();
	}

	public PaginationOut(Integer currPage, Integer pageSize) {
		this.resultList = new ArrayList<T>();
		this.setCurrentPage(currPage);
		this.setPageSize(pageSize);		
	}

	public Integer getCurrentPage() {
		return currentPage;
	}

	/**
	 * For page 3 with size 20 this gives 60, and getStartIndex gives 40, so the page spans
	 * positions 40 up to 60.
	 */
	public Integer getEndIndex() {
		return (int) ((currentPage * pageSize));
	}

	public Integer getPageSize() {
		return pageSize;
	}	

	public List<T> getResultList() {
		return resultList;
	}

	public Integer getStartIndex() {
		return (int) ((currentPage - 1) * pageSize);
	}

	public Long getTotalCount() {
		return totalCount;
	}

	/**
	 * Null or values below 1 become page 1. Both setters are final, so the calls from the
	 * constructor cannot reach a subclass override.
	 */
	public final void setCurrentPage(Integer currPage) {
		if (currPage != null && currPage > 0) {			
			this.currentPage = currPage;
		} else {
			this.currentPage = DEFAULT_CURRENT_PAGE;
		}
	}

	/**
	 * Null, 0 and negative values give 20, and 5000 is cut to 2000.
	 */
	public final void setPageSize(Integer pageSize) {
		if (pageSize != null && pageSize > 0) {
			if (pageSize > PAGE_SIZE_MAX) {
				this.pageSize = PAGE_SIZE_MAX;
			} else {
				this.pageSize = pageSize;
			}
		} else {
			this.pageSize = DEFAULT_PAGE_SIZE;
		}
	}	

	public void setResultList(List<T> resultList) {
		this.resultList = resultList;
	}

	public void setTotalCount(Long totalCount) {
		this.totalCount = totalCount;
	}
	
}
