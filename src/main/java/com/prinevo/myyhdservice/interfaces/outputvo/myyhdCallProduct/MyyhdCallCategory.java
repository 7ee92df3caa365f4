/*
 * Holds one category's fields for Java serialization, read and written only through plain getters
 * and setters with no validation, so each field stays null until set.
 */
package com.prinevo.myyhdservice.interfaces.outputvo.myyhdCallProduct;

import java.io.Serializable;

public class MyyhdCallCategory implements Serializable {
	private static final long serialVersionUID = 6090455900186399099L;
	private String categoryCode;
	private String categoryName;
	/**
	 * The parent is kept as an id plus a separate copy of its name; setting one does not update
	 * the other, so a caller changing the parent must set both.
	 */
	private Long parentId;
	private String parentCategoryName;
	private Long id;
	/**
	 * Boxed day counts; null means no value was supplied, and unboxing null to int throws
	 * NullPointerException.
	 */
	private Integer maxBarterDay;
	private Integer maxCancleDay;

	public String getCategoryCode() {
		return categoryCode;
	}

	public String getCategoryName() {
		return categoryName;
	}

	public Long getId() {
		return id;
	}

	public Integer getMaxBarterDay() {
		return maxBarterDay;
	}

	public Integer getMaxCancleDay() {
		return maxCancleDay;
	}

	public String getParentCategoryName() {
		return parentCategoryName;
	}

	public Long getParentId() {
		return parentId;
	}

	public void setCategoryCode(String categoryCode) {
		this.categoryCode = categoryCode;
	}

	public void setCategoryName(String categoryName) {
		this.categoryName = categoryName;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public void setMaxBarterDay(Integer maxBarterDay) {
		this.maxBarterDay = maxBarterDay;
	}

	public void setMaxCancleDay(Integer maxCancleDay) {
		this.maxCancleDay = maxCancleDay;
	}

	public void setParentCategoryName(String parentCategoryName) {
		this.parentCategoryName = parentCategoryName;
	}

	public void setParentId(Long parentId) {
		this.parentId = parentId;
	}

}
