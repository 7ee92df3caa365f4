/*
 * Groups display products under a category name for a listing; both fields can only be read here
 * and may be null.
 */
package com.prinevo.mobile.vo.product;

import java.io.Serializable;
import java.util.List;

public class DisplayCategory implements Serializable {
	private static final long serialVersionUID = 1L;

	private List<DisplayProduct> products;
	private String categoryName;

	public List<DisplayProduct> getProducts() {
		return products;
	}

	public String getCategoryName() {
		return categoryName;
	}
}
