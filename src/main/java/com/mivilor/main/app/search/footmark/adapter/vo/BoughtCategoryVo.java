package com.mivilor.main.app.search.footmark.adapter.vo;

import java.io.Serializable;

/**
 * A category of the bought products, or a sort option of the footprint filter.
 */
public class BoughtCategoryVo implements Serializable {
	private static final long serialVersionUID = 1186262566L;

	private long categoryId;
	private String categoryName;

	public long getCategoryId() {
		return categoryId;
	}

	public void setCategoryId(long categoryId) {
		this.categoryId = categoryId;
	}

	public String getCategoryName() {
		return categoryName;
	}

	public void setCategoryName(String categoryName) {
		this.categoryName = categoryName;
	}
}
