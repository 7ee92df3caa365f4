/*
 * Groups DisplayProduct entries under one category id and name, with a separate count; categoryNum
 * is not derived from products, so setting one never updates the other.
 */
package com.mivilor.main.app.search.vo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DisplayCategory implements Serializable {
	private static final long serialVersionUID = 1L;
	private long categoryId;// 品类ID
	private String categoryName;// 品类名称
	private int categoryNum = 0;// 品类下（满足条件的sku总数）
	/**
	 * Package-private and starts as an empty list; getProducts returns this live list, so adding
	 * to it changes this object directly.
	 */
	List<DisplayProduct> products = new ArrayList<DisplayProduct>();

	public long getCategoryId() {
		return categoryId;
	}

	public String getCategoryName() {
		return categoryName;
	}

	public int getCategoryNum() {
		return categoryNum;
	}

	public List<DisplayProduct> getProducts() {
		return products;
	}

	public void setCategoryId(long categoryId) {
		this.categoryId = categoryId;
	}

	public void setCategoryName(String categoryName) {
		this.categoryName = categoryName;
	}

	public void setCategoryNum(int categoryNum) {
		this.categoryNum = categoryNum;
	}

	public void setProducts(List<DisplayProduct> products) {
		this.products = products;
	}

}
