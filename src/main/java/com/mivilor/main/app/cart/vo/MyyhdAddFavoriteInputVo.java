/*
 * Serializable input for adding a favorite. It carries the favorite type, the merchant, product
 * and province ids, and the user token, each filled through its own setter after the no-argument
 * constructor. The ids are boxed Longs, so any id that is never set stays null rather than 0.
 */
package com.mivilor.main.app.cart.vo;

import java.io.Serializable;

public class MyyhdAddFavoriteInputVo implements Serializable {
	private static final long serialVersionUID = 6578538172860278945L;
	private String favoriteType;
	private Long merchantId;
	private Long productId;

	private Long provinceId;

	private String userToken;

	public MyyhdAddFavoriteInputVo() {
	}

	public String getFavoriteType() {
		return favoriteType;
	}

	public Long getMerchantId() {
		return merchantId;
	}

	public Long getProductId() {
		return productId;
	}

	public Long getProvinceId() {
		return provinceId;
	}

	public String getUserToken() {
		return userToken;
	}

	public void setFavoriteType(final String favoriteType) {
		this.favoriteType = favoriteType;
	}

	public void setMerchantId(final Long merchantId) {
		this.merchantId = merchantId;
	}

	public void setProductId(final Long productId) {
		this.productId = productId;
	}

	public void setProvinceId(final Long provinceId) {
		this.provinceId = provinceId;
	}

	public void setUserToken(final String userToken) {
		this.userToken = userToken;
	}
}
