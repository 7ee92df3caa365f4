/*
 * Carries one product promotion as an id and its description text, both nullable; GrouponMobileOut
 * holds a list of these.
 */
package com.mivilor.main.app.groupon.vo;

import java.io.Serializable;

public class GrouponPromotionOut implements Serializable {

	private static final long serialVersionUID = 2897200220147665824L;
	
	/**
	 * 商品优惠描述
	 */
	private String description;
	
	/**
	 * 商品优惠id
	 */
	private Long promotionId;

	public String getDescription() {
		return description;
	}

	public Long getPromotionId() {
		return promotionId;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setPromotionId(Long promotionId) {
		this.promotionId = promotionId;
	}
	
}
