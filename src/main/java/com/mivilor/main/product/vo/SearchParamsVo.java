/*
 * Bundles a SearchParameterVO with display names for brand, category, merchant and sort, plus a
 * parent category ID. Every field starts null, and the accessors store and return values
 * unchanged.
 */
package com.mivilor.main.product.vo;

import com.prinevo.mobile.vo.search.SearchParameterVO;

import java.io.Serializable;

public class SearchParamsVo  implements Serializable{
	private static final long serialVersionUID = 5456313234893263365L;
	
	private String brandName;
	
	private String categoryName;
	
	private String merchantName;
	
	private Long parentCategoryId;
	
	private String sortName;
	
	/**
	 * Serializing an instance while this is non-null requires the referenced object's class to be
	 * serializable too, otherwise Java throws NotSerializableException.
	 */
	private SearchParameterVO searchParameterVO;

	public String getBrandName() {
		return brandName;
	}

	public String getCategoryName() {
		return categoryName;
	}

	public String getMerchantName() {
		return merchantName;
	}

	/**
	 * Returns null until setParentCategoryId is called.
	 */
	public Long getParentCategoryId() {
		return parentCategoryId;
	}

	public SearchParameterVO getSearchParameterVO() {
		return searchParameterVO;
	}

	public String getSortName() {
		return sortName;
	}

	public void setBrandName(String brandName) {
		this.brandName = brandName;
	}

	public void setCategoryName(String categoryName) {
		this.categoryName = categoryName;
	}

	public void setMerchantName(String merchantName) {
		this.merchantName = merchantName;
	}

	public void setParentCategoryId(Long parentCategoryId) {
		this.parentCategoryId = parentCategoryId;
	}

	public void setSearchParameterVO(SearchParameterVO searchParameterVO) {
		this.searchParameterVO = searchParameterVO;
	}

	public void setSortName(String sortName) {
		this.sortName = sortName;
	}

}
