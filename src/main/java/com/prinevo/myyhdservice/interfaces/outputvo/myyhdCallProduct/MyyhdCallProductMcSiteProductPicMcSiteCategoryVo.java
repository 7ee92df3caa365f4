/*
 * Pairs category data with one product by holding a MyyhdCallProductVo reference, which the setter
 * stores as given, so later edits to that product object show through this one. Because
 * MyyhdCallProductVo is also Serializable, serializing this object writes the nested product too.
 */
package com.prinevo.myyhdservice.interfaces.outputvo.myyhdCallProduct;

import java.io.Serializable;

public class MyyhdCallProductMcSiteProductPicMcSiteCategoryVo implements Serializable {
	private static final long serialVersionUID = 1480749084640906253L;
	private Long categoryId;
	private String categorySearchName;// 类目搜索名
	private Long categoryParentId;// 父类商品类型ID
	/**
	 * Separate from categoryId; nothing here requires the two ids to match.
	 */
	private Long productCategoryId;
	private String defaultPictureUrl;// 商品类型图

	/**
	 * Nested product, null unless set, so callers reading its fields must check it first.
	 */
	private MyyhdCallProductVo myyhdCallProductVo;

	public Long getCategoryId() {
		return categoryId;
	}

	public Long getCategoryParentId() {
		return categoryParentId;
	}

	public String getCategorySearchName() {
		return categorySearchName;
	}

	public String getDefaultPictureUrl() {
		return defaultPictureUrl;
	}

	public MyyhdCallProductVo getMyyhdCallProductVo() {
		return myyhdCallProductVo;
	}

	public Long getProductCategoryId() {
		return productCategoryId;
	}

	public void setCategoryId(Long categoryId) {
		this.categoryId = categoryId;
	}

	public void setCategoryParentId(Long categoryParentId) {
		this.categoryParentId = categoryParentId;
	}

	public void setCategorySearchName(String categorySearchName) {
		this.categorySearchName = categorySearchName;
	}

	public void setDefaultPictureUrl(String defaultPictureUrl) {
		this.defaultPictureUrl = defaultPictureUrl;
	}

	public void setMyyhdCallProductVo(MyyhdCallProductVo myyhdCallProductVo) {
		this.myyhdCallProductVo = myyhdCallProductVo;
	}

	public void setProductCategoryId(Long productCategoryId) {
		this.productCategoryId = productCategoryId;
	}

}
