/*
 * Serializable input holder for a cart operation, naming a merchant, a product, a quantity and a
 * promotion condition string; all fields stay null until their setters run.
 */
package com.prinevo.mobile.vo.cart;

import java.io.Serializable;

/** 
 * 购物车输入参数value object
 * 
 *
 */
public class CartInputVO implements Serializable{
	private static final long serialVersionUID = 8581123475463992046L;
	private Long merchantId;
	private Long productId;
	private String promotionCondition; //含网站信息。
	/**
	 * Kept as a Long with no range check, so null, zero or negative values pass through unchanged.
	 */
	private Long quantity;
	public Long getMerchantId() {
		return merchantId;
	}
	public Long getProductId() {
		return productId;
	}
	public String getPromotionCondition() {
		return promotionCondition;
	}
	public Long getQuantity() {
		return quantity;
	}
	public void setMerchantId(Long merchantId) {
		this.merchantId = merchantId;
	}
	public void setProductId(Long productId) {
		this.productId = productId;
	}
	public void setPromotionCondition(String promotionCondition) {
		this.promotionCondition = promotionCondition;
	}
	public void setQuantity(Long quantity) {
		this.quantity = quantity;
	}
	
}
