/*
 * Serializable value holder for one category, with its id, its name and a product count, exposed
 * through plain getters and setters that do no validation.
 */
package com.prinevo.myyhdservice.interfaces.outputvo.bought;

import java.io.Serializable;

public class MyyhdBoughtCategoryVo implements Serializable {
	/**
	 * Changing this fixed id makes instances serialized earlier fail to deserialize.
	 */
	private static final long serialVersionUID = 3527485145434783448L;
	/**
	 * 分类id
	 */
	private long categoryId;

	/**
	 * 分类名称
	 */
	private String categoryName;
	
	/**
	 * 产品个数 
	 */
	private long productNum;

	public long getCategoryId() {
		return categoryId;
	}

	public String getCategoryName() {
		return categoryName;
	}

	public long getProductNum() {
		return productNum;
	}

	public void setCategoryId(long categoryId) {
		this.categoryId = categoryId;
	}

	public void setCategoryName(String categoryName) {
		this.categoryName = categoryName;
	}

	public void setProductNum(long productNum) {
		this.productNum = productNum;
	}
	 

}
