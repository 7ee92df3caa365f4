/*
 * A serializable, read-only record of one gift in a promotion level, with its small picture, name,
 * price, quantity and sold-out flag; any field may be null.
 */
package com.prinevo.central.model;

import java.io.Serializable;
import java.math.BigDecimal;

public class DetailPromotionGift implements Serializable {
	private static final long serialVersionUID = 1L;

	private String miniPicUrl;
	private String productName;
	/**
	 * BigDecimal keeps the price exact.
	 */
	private BigDecimal normalPrice;
	private Integer quantity;
	private Integer isSoldOut;

	public String getMiniPicUrl() {
		return miniPicUrl;
	}

	public String getProductName() {
		return productName;
	}

	public BigDecimal getNormalPrice() {
		return normalPrice;
	}

	public Integer getQuantity() {
		return quantity;
	}

	public Integer getIsSoldOut() {
		return isSoldOut;
	}
}
