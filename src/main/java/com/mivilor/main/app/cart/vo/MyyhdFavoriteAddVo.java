/*
 * Serializable result of adding a favorite. It holds the product, merchant, promotion-info and
 * category ids, the top category name, and the raw service result string. The nested
 * ServiceResults enum holds the known result codes and decides whether a raw result counts as a
 * failure.
 */
package com.mivilor.main.app.cart.vo;

import java.io.Serializable;

public class MyyhdFavoriteAddVo implements Serializable {

	private static final long serialVersionUID = 432813683013361712L;

	private Long categoryId;

	private Long merchantId;

	private Long pmInfoId;

	// 单品编号
	private Long productId;

	/**
	 * Raw result code, classified through ServiceResults.isFailed.
	 */
	private String serviceResult;

	// 频道编号
	private Long topCategoryId;

	private String topCategoryName;

	public enum ServiceResults {
		SUCCESS("SUCCESS"), ALREADY_EXISIT("S_ADD_FAVORITE_EXIST_FAIL");

		/**
		 * A result is not failed when it matches SUCCESS ignoring case or ALREADY_EXISIT exactly,
		 * so "success" and an existing favorite both pass. null and any other code count as
		 * failed, because both comparisons return false.
		 */
		public static boolean isFailed(final String serviceResult) {
			return !SUCCESS.result.equalsIgnoreCase(serviceResult)
					&& !ALREADY_EXISIT.result.equals(serviceResult);
		}

		String result;

		private ServiceResults(final String result) {
			this.result = result;
		}

		public final String getResult() {
			return result;
		}

	}

	public MyyhdFavoriteAddVo() {
	}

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

	public String getServiceResult() {
		return serviceResult;
	}

	public Long getTopCategoryId() {
		return topCategoryId;
	}

	public String getTopCategoryName() {
		return topCategoryName;
	}

	public void setCategoryId(final Long categoryId) {
		this.categoryId = categoryId;
	}

	public void setMerchantId(final Long merchantId) {
		this.merchantId = merchantId;
	}

	public void setPmInfoId(final Long pmInfoId) {
		this.pmInfoId = pmInfoId;
	}

	public void setProductId(final Long productId) {
		this.productId = productId;
	}

	public void setServiceResult(final String serviceResult) {
		this.serviceResult = serviceResult;
	}

	public void setTopCategoryId(final Long topCategoryId) {
		this.topCategoryId = topCategoryId;
	}

	public void setTopCategoryName(final String topCategoryName) {
		this.topCategoryName = topCategoryName;
	}
}
