/*
 * Describes a product card with name, picture, sale price, three ids and a button type.
 */
package com.prinevo.mobile.vo.product;

import java.io.Serializable;

public class ProductYhbVO implements Serializable {
	private static final long serialVersionUID = 1L;

	private String productName;
	/**
	 * Primitive int, so an unset button type reads 0, while every id and the price are boxed and
	 * may be null.
	 */
	private int buttonType;
	private String picUrl;
	private Double salePrice;
	private Long productId;
	private Long merchantId;
	private Long pmId;

	public String getProductName() {
		return productName;
	}

	public int getButtonType() {
		return buttonType;
	}

	public String getPicUrl() {
		return picUrl;
	}

	public Double getSalePrice() {
		return salePrice;
	}

	public Long getProductId() {
		return productId;
	}

	public Long getMerchantId() {
		return merchantId;
	}

	public Long getPmId() {
		return pmId;
	}
}
