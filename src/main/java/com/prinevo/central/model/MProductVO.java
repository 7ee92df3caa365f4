/*
 * A serializable, read-only link from a product's pm id to a promotion and its price; each field
 * may be null.
 */
package com.prinevo.central.model;

import java.io.Serializable;

public class MProductVO implements Serializable {
	private static final long serialVersionUID = 1L;

	private Long pmId;
	private Long promotionId;
	private Double promotionPrice;

	public Long getPmId() {
		return pmId;
	}

	public Long getPromotionId() {
		return promotionId;
	}

	public Double getPromotionPrice() {
		return promotionPrice;
	}
}
