package com.prinevo.myyhdservice.interfaces.outputvo.favorite;

import java.io.Serializable;

/**
 * Serializable output object. Every field is a wrapper type and stays null until its setter is
 * called, so check for null before unboxing any Long.
 */
public class MyyhdFavoriteAddVo  implements Serializable {
	/**
	 * Changing this value stops instances serialized under the old value from deserializing.
	 */
	private static final long serialVersionUID = 432813683013361712L;
	private Long categoryId;
	private Long merchantId;
	private Long pmInfoId;
	private Long productId;
	private Long topCategoryId;
	/**
	 * This is a display name paired with topCategoryId. Nothing here keeps the two consistent.
	 */
	private String topCategoryName;

	/**
	 * @return the categoryId
	 */
	public Long getCategoryId() {
		return categoryId;
	}
	/**
	 * @return the merchantId
	 */
	public Long getMerchantId() {
		return merchantId;
	}
	/**
	 * @return the pmInfoId
	 */
	public Long getPmInfoId() {
		return pmInfoId;
	}
	/**
	 * @return the productId
	 */
	public Long getProductId() {
		return productId;
	}
	/**
	 * @return the topCategoryId
	 */
	public Long getTopCategoryId() {
		return topCategoryId;
	}
	/**
	 * @return the topCategoryName
	 */
	public String getTopCategoryName() {
		return topCategoryName;
	}
	/**
	 * @param categoryId the categoryId to set
	 */
	public void setCategoryId(Long categoryId) {
		this.categoryId = categoryId;
	}
	/**
	 * @param merchantId the merchantId to set
	 */
	public void setMerchantId(Long merchantId) {
		this.merchantId = merchantId;
	}
	/**
	 * @param pmInfoId the pmInfoId to set
	 */
	public void setPmInfoId(Long pmInfoId) {
		this.pmInfoId = pmInfoId;
	}
	/**
	 * @param productId the productId to set
	 */
	public void setProductId(Long productId) {
		this.productId = productId;
	}
	/**
	 * @param topCategoryId the topCategoryId to set
	 */
	public void setTopCategoryId(Long topCategoryId) {
		this.topCategoryId = topCategoryId;
	}
	/**
	 * @param topCategoryName the topCategoryName to set
	 */
	public void setTopCategoryName(String topCategoryName) {
		this.topCategoryName = topCategoryName;
	}
	
}
