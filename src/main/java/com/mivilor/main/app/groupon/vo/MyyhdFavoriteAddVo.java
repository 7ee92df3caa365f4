/*
 * Serializable bean holding merchant, product and pmInfoId identifiers plus a top category id, a
 * category id and a top category name. Each getter returns its field and each setter replaces it,
 * with no checks or defaults.
 */
package com.mivilor.main.app.groupon.vo;

import java.io.Serializable;

public class MyyhdFavoriteAddVo implements Serializable{

	private static final long serialVersionUID = 432813683013361712L;
	
	/**
	 * All six fields start null. Unboxing a Long getter to long before its setter has been called
	 * throws NullPointerException.
	 */
	private Long merchantId;
	private Long productId;
	private Long pmInfoId;
	private Long topCategoryId;
	private Long categoryId;
	private String topCategoryName;
	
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
