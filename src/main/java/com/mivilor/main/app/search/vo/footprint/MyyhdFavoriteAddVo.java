/*
 * Serializable request object for adding a product to favorites. It carries the product and pmInfo
 * ids, the merchant id, the category id and the top category id and name. Every field is a
 * nullable wrapper that is set and read through plain accessors.
 */
package com.mivilor.main.app.search.vo.footprint;

import java.io.Serializable;

/**
 * 商品封装信息对象
 * 添加收藏
 */
public class MyyhdFavoriteAddVo implements Serializable {
	/**
	 * Fixed serial version; changing it makes previously serialized instances fail to deserialize.
	 */
	private static final long serialVersionUID = 432813683013361712L;

	/**
	 * 商品id
	 */
	private Long productId;

	/**
	 * 商品 pmInfo id
	 */
	private Long pmInfoId;

	/**
	 * 商城id
	 */
	private Long merchantId;

	/**
	 * 商城的经营一级类目id
	 */
	private Long topCategoryId;

	/**
	 * 商城的经营一级类目名称
	 */
	private String topCategoryName;

	/**
	 * 商品类目 id
	 */
	private Long categoryId;

	/**
	 * Each getter returns null for a field never set, so unboxing the Long result into a long
	 * throws NullPointerException.
	 */
	public Long getCategoryId() {
		return categoryId;
	}

	public Long getMerchantId() {
		return merchantId;
	}

	public Long getPmInfoId() {
		return pmInfoId;
	}

	public Long getProductId() {
		return productId;
	}

	public Long getTopCategoryId() {
		return topCategoryId;
	}

	public String getTopCategoryName() {
		return topCategoryName;
	}

	/**
	 * Setters store any value, null included, without validation.
	 */
	public void setCategoryId(Long categoryId) {
		this.categoryId = categoryId;
	}

	public void setMerchantId(Long merchantId) {
		this.merchantId = merchantId;
	}

	public void setPmInfoId(Long pmInfoId) {
		this.pmInfoId = pmInfoId;
	}

	public void setProductId(Long productId) {
		this.productId = productId;
	}

	public void setTopCategoryId(Long topCategoryId) {
		this.topCategoryId = topCategoryId;
	}

	public void setTopCategoryName(String topCategoryName) {
		this.topCategoryName = topCategoryName;
	}
}
