/*
 * Describes one category node as a tree. Each node holds its id, name, picture, link and ad code,
 * and its children are further CategoryVO nodes, so a whole category hierarchy nests inside one
 * object.
 */
package com.prinevo.mobile.vo.product;

import java.io.Serializable;
import java.util.List;

public class CategoryVO implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * Primitive long, so an unset id reads 0 rather than null, unlike boundCategoryId.
	 */
	private long id;
	private String categoryName;
	/**
	 * Child nodes, may be null or empty for a leaf; the setter keeps the given list by reference.
	 */
	private List<CategoryVO> childCategoryVOList;
	private Long boundCategoryId;
	private Integer categoryType;
	private String linkUrl;
	private String advCode;
	private String categoryPicUrl;

	public void setId(long id) {
		this.id = id;
	}

	public long getId() {
		return id;
	}

	public void setCategoryName(String categoryName) {
		this.categoryName = categoryName;
	}

	public String getCategoryName() {
		return categoryName;
	}

	public List<CategoryVO> getChildCategoryVOList() {
		return childCategoryVOList;
	}

	public void setChildCategoryVOList(List<CategoryVO> childCategoryVOList) {
		this.childCategoryVOList = childCategoryVOList;
	}

	public Long getBoundCategoryId() {
		return boundCategoryId;
	}

	public void setBoundCategoryId(Long boundCategoryId) {
		this.boundCategoryId = boundCategoryId;
	}

	public Integer getCategoryType() {
		return categoryType;
	}

	public void setCategoryType(Integer categoryType) {
		this.categoryType = categoryType;
	}

	public String getLinkUrl() {
		return linkUrl;
	}

	public void setLinkUrl(String linkUrl) {
		this.linkUrl = linkUrl;
	}

	public String getAdvCode() {
		return advCode;
	}

	public void setAdvCode(String advCode) {
		this.advCode = advCode;
	}

	public String getCategoryPicUrl() {
		return categoryPicUrl;
	}

	public void setCategoryPicUrl(String categoryPicUrl) {
		this.categoryPicUrl = categoryPicUrl;
	}
}
