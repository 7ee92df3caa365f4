/*
 * Generic page of results together with the flash-buy session they belong to. It holds page
 * number, page size, total count and the items, with defaults of page 1, size 10, total 0 and an
 * empty list. totalSize is set separately and is never derived from objList.
 */
package com.mivilor.main.app.flashbuy.vo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FlashPage<T> implements Serializable {

	private Integer currentPage = new Integer(1);
	private Integer pageSize = new Integer(10);
	private Integer totalSize = new Integer(0);
	/**
	 * Serializing a page succeeds only if every element of type T is itself serializable;
	 * otherwise writing the list throws NotSerializableException.
	 */
	private List<T> objList = new ArrayList<T>();
	//每场的信息由FlashbuyVO提供
	private FlashBuyVO flashBuyVO;
	
	public Integer getCurrentPage() {
		return currentPage;
	}
	public FlashBuyVO getFlashBuyVO() {
		return flashBuyVO;
	}
	public List<T> getObjList() {
		return objList;
	}
	public Integer getPageSize() {
		return pageSize;
	}
	public Integer getTotalSize() {
		return totalSize;
	}
	public void setCurrentPage(Integer currentPage) {
		this.currentPage = currentPage;
	}
	public void setFlashBuyVO(FlashBuyVO flashBuyVO) {
		this.flashBuyVO = flashBuyVO;
	}
	public void setObjList(List<T> objList) {
		this.objList = objList;
	}
	public void setPageSize(Integer pageSize) {
		this.pageSize = pageSize;
	}
	public void setTotalSize(Integer totalSize) {
		this.totalSize = totalSize;
	}

}
