/*
 * Forms a category tree: each node keeps an id, a name and a list of child nodes of the same type,
 * which is null when no list has been stored.
 */
package com.prinevo.interfaces.dto;

import java.io.Serializable;
import java.util.List;

public class MerchantCategory implements Serializable {
	private static final long serialVersionUID = 1L;

	private List<MerchantCategory> subCategoryList;
	private Long id;
	private String categoryName;

	public List<MerchantCategory> getSubCategoryList() {
		return subCategoryList;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Long getId() {
		return id;
	}

	public String getCategoryName() {
		return categoryName;
	}

	public void setCategoryName(String categoryName) {
		this.categoryName = categoryName;
	}
}
