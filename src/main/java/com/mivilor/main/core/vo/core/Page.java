package com.mivilor.main.core.vo.core;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Page<T> implements Serializable {
	private static final long serialVersionUID = 1L;

	private Integer currentPage;
	private Integer totalSize;
	private int pageSize;
	/** Empty until a page is read or set, as a page that was built before its first answer holds. */
	private List<T> objList = new ArrayList<T>();

	public Integer getCurrentPage() {
		return currentPage;
	}

	public Integer getTotalSize() {
		return totalSize;
	}

	public int getPageSize() {
		return pageSize;
	}

	public List<T> getObjList() {
		return objList;
	}

	public void setObjList(List<T> objList) {
		this.objList = objList;
	}
}
