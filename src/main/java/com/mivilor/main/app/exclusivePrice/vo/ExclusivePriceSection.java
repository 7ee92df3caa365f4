/*
 * Mutable holder that groups one column's type, id and name with the list of products shown under
 * it. Fields are declared between the setters and getters, and each accessor reads or writes
 * exactly one field.
 */
package com.mivilor.main.app.exclusivePrice.vo;

import com.mivilor.main.app.home.vo.MobileProductVO;

import java.util.List;

public final class ExclusivePriceSection {
	private Integer columnType;
	public final void setColumnType(Integer columnType) {
		this.columnType = columnType;
	}


	public final void setColumnId(Long columnId) {
		this.columnId = columnId;
	}


	public final void setColumnName(String columnName) {
		this.columnName = columnName;
	}


	/**
	 * The list is stored by reference, so later changes by the caller show through getProducts.
	 */
	public final void setProducts(List<MobileProductVO> products) {
		this.products = products;
	}

	private Long columnId;
	private String columnName;
	private List<MobileProductVO> products;
	public final Integer getColumnType() {
		return columnType;
	}


	public final Long getColumnId() {
		return columnId;
	}


	public final List<MobileProductVO> getProducts() {
		return products;
	}


	public final String getColumnName() {
		return columnName;
	}

}
