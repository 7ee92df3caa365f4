/*
 * Describes one sort option for search with a numeric sort type and its name; sortType is a
 * primitive, so an unset option reads 0 rather than null.
 */
package com.mivilor.main.app.search.vo;

import java.io.Serializable;

public class SearchSortVO implements Serializable {
	private static final long serialVersionUID = 1L;
	
	/**
	 * 排序字段
	 */
	private int sortType;

	/**
	 * 排序模式名称
	 */
	private String sortTypeName;

	public int getSortType() {
		return sortType;
	}

	public String getSortTypeName() {
		return sortTypeName;
	}

	public void setSortType(int sortType) {
		this.sortType = sortType;
	}

	public void setSortTypeName(String sortTypeName) {
		this.sortTypeName = sortTypeName;
	}

}
