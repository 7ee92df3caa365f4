/*
 * Models one merchant category with its descriptive fields and an optional list of child
 * categories, so instances form a tree. toSearchCategoryVO turns a node into a SearchCategoryVO
 * that carries only id, name and children. It calls toSearchChildCategory, which calls
 * toSearchCategoryVO on each child, so the two methods recurse down the whole tree. Fields such as
 * level, parent id or visibility are not copied into the result.
 */
package com.mivilor.main.app.search.vo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MerchantCategory implements Serializable {

	private static final long	serialVersionUID	= -7335503575908855746L;
	private String				backOperatorId;
	private String				categoryCode;
	private String				categoryDescription;
	/**
	 * The leaf flag is stored separately; conversion decides children from subCategoryList alone,
	 * not from this value.
	 */
	private Integer				categoryIsLeaf;
	private String				categoryKeyword;
	private int					categoryLevel;
	private String				categoryName;
	/**
	 * Primitive, so a node with no parent set reports 0.
	 */
	private long				categoryParentId;
	private String				categorySearchName;
	private Long				forumId;
	private Long				id;
	private int					isVisible;
	private Integer				listOrder;
	private Long				merchantId;
	private Long				picId;
	private String				picUrl;
	/**
	 * Null until set; each entry is itself a MerchantCategory, which lets the tree nest to any
	 * depth.
	 */
	private List<MerchantCategory>	subCategoryList;

	/**
	 * Returns null, not an empty list, for a null or empty input, so a leaf's SearchCategoryVO has
	 * a null child list. Child order is kept. A null entry throws NullPointerException, and a
	 * category that appears among its own descendants recurses until StackOverflowError.
	 */
	private List<SearchCategoryVO> toSearchChildCategory(List<MerchantCategory> childCategory){
		if (childCategory==null||childCategory.size()==0){
			return null;
		}
		List<SearchCategoryVO> categories = new ArrayList<SearchCategoryVO>();
		for (MerchantCategory category : childCategory) {
			categories.add(category.toSearchCategoryVO());
		}
		return categories;
	}


	public String getBackOperatorId() {
		return backOperatorId;
	}

	public String getCategoryCode() {
		return categoryCode;
	}

	public String getCategoryDescription() {
		return categoryDescription;
	}

	public Integer getCategoryIsLeaf() {
		return categoryIsLeaf;
	}

	public String getCategoryKeyword() {
		return categoryKeyword;
	}

	public int getCategoryLevel() {
		return categoryLevel;
	}

	public String getCategoryName() {
		return categoryName;
	}

	public long getCategoryParentId() {
		return categoryParentId;
	}

	public String getCategorySearchName() {
		return categorySearchName;
	}

	public Long getForumId() {
		return forumId;
	}

	public Long getId() {
		return id;
	}

	public int getIsVisible() {
		return isVisible;
	}

	public Integer getListOrder() {
		return listOrder;
	}

	public Long getMerchantId() {
		return merchantId;
	}

	public Long getPicId() {
		return picId;
	}

	public String getPicUrl() {
		return picUrl;
	}

	public List<MerchantCategory> getSubCategoryList() {
		return subCategoryList;
	}

	public void setBackOperatorId(String backOperatorId) {
		this.backOperatorId = backOperatorId;
	}

	public void setCategoryCode(String categoryCode) {
		this.categoryCode = categoryCode;
	}

	public void setCategoryDescription(String categoryDescription) {
		this.categoryDescription = categoryDescription;
	}

	public void setCategoryIsLeaf(Integer categoryIsLeaf) {
		this.categoryIsLeaf = categoryIsLeaf;
	}

	public void setCategoryKeyword(String categoryKeyword) {
		this.categoryKeyword = categoryKeyword;
	}

	public void setCategoryLevel(int categoryLevel) {
		this.categoryLevel = categoryLevel;
	}

	public void setCategoryName(String categoryName) {
		this.categoryName = categoryName;
	}

	public void setCategoryParentId(long categoryParentId) {
		this.categoryParentId = categoryParentId;
	}

	public void setCategorySearchName(String categorySearchName) {
		this.categorySearchName = categorySearchName;
	}

	public void setForumId(Long forumId) {
		this.forumId = forumId;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public void setIsVisible(int isVisible) {
		this.isVisible = isVisible;
	}

	public void setListOrder(Integer listOrder) {
		this.listOrder = listOrder;
	}

	public void setMerchantId(Long merchantId) {
		this.merchantId = merchantId;
	}

	public void setPicId(Long picId) {
		this.picId = picId;
	}

	public void setPicUrl(String picUrl) {
		this.picUrl = picUrl;
	}

	public void setSubCategoryList(List<MerchantCategory> subCategoryList) {
		this.subCategoryList = subCategoryList;
	}

	/**
	 * Example: A has children B and C, and B and C have none; A's result lists the results for B
	 * then C, and each of those has a null child list. The id is passed as the boxed Long, so it
	 * may be null.
	 */
	public SearchCategoryVO toSearchCategoryVO(){
		SearchCategoryVO searchCategoryVO = new SearchCategoryVO();
		searchCategoryVO.setCategoryId(id);
		searchCategoryVO.setCategoryName(categoryName);
		List<SearchCategoryVO> childList = this.toSearchChildCategory(subCategoryList);
		searchCategoryVO.setChildCategoryList(childList);
		return searchCategoryVO;
	}
}
