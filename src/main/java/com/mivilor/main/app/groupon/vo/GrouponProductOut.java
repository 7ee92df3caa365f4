/*
 * Carries the brand id, the category id as a String, and a nullable Boolean for whether
 * descriptions match, for one product inside GrouponMobileOut.
 */
package com.mivilor.main.app.groupon.vo;

import java.io.Serializable;

public class GrouponProductOut implements Serializable {

	private static final long serialVersionUID = 3642717717677997052L;
	
	private Long brandId;
	
	/**
	 * 分类ID
	 */
	private String categoryId;
	
	/**
	 * 描述是否相同
	 */
	private Boolean sameDesc;

	

	public Long getBrandId() {
		return brandId;
	}

	public String getCategoryId() {
		return categoryId;
	}

	/**
	 * Returns the Boolean wrapper, so it can be null; using it directly in a condition then throws
	 * NullPointerException on unboxing.
	 */
	public Boolean isSameDesc() {
		return sameDesc;
	}

	public void setBrandId(Long brandId) {
		this.brandId = brandId;
	}

	public void setCategoryId(String categoryId) {
		this.categoryId = categoryId;
	}

	public void setSameDesc(Boolean sameDesc) {
		this.sameDesc = sameDesc;
	}
	
}
