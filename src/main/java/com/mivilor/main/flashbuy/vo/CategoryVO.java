/*
 * Serializable holder of a category's id, name and advert code. Id and name have getters and
 * setters, while the advert code has only a getter.
 */
package com.mivilor.main.flashbuy.vo;

import java.io.Serializable;

/**
 * A first-level flash-sale category; id 0 stands for all categories.
 */
public class CategoryVO implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * Boxed, so it may be null; CategoryAdapter checks for that before comparing.
	 */
	private Long categoryId;
	private String categoryName;
	private String categoryAdvCode;

	public Long getCategoryId() {
		return categoryId;
	}

	public void setCategoryId(Long categoryId) {
		this.categoryId = categoryId;
	}

	public String getCategoryName() {
		return categoryName;
	}

	public void setCategoryName(String categoryName) {
		this.categoryName = categoryName;
	}

	public String getCategoryAdvCode() {
		return categoryAdvCode;
	}
}
