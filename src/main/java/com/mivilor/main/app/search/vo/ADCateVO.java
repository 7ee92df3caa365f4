/*
 * Read-only pair of a category id and name; with no setters, the fields keep whatever values they
 * arrive with.
 */
package com.mivilor.main.app.search.vo;

import java.io.Serializable;

/**
 * A category of the ad product page.
 */
public class ADCateVO implements Serializable {
	private static final long serialVersionUID = 1278215529L;

	private long categoryId;
	private String categoryName;

	public long getCategoryId() {
		return categoryId;
	}

	public String getCategoryName() {
		return categoryName;
	}
}
