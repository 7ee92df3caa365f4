/*
 * Wraps the favourites' top-category list. The list is stored and returned as given, null until
 * set, with its element type chosen by the caller.
 */
package com.mivilor.main.app.mystore.vo;

import java.io.Serializable;
import java.util.List;

/**
 * The favourites' top categories (the result of {@link MyyhdServiceCategoryListResult}).
 */
public class MyyhdServiceCategoryListResult2<R> implements Serializable {
	private static final long serialVersionUID = 1L;

	private List<R> topCategoryIdList;

	public List<R> getTopCategoryIdList() {
		return topCategoryIdList;
	}

	public void setTopCategoryIdList(List<R> topCategoryIdList) {
		this.topCategoryIdList = topCategoryIdList;
	}
}
