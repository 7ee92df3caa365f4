/*
 * Carries the cart-view request, adding the per-item selection map to the shared request fields.
 */
package com.prinevo.shoppingmobileinterface.input;

import java.util.Map;

public class GetCartInput  extends ShoppingMobileInput{

	private static final long serialVersionUID = 5378640650144698783L;

	/**
	 * Map: key为  productId_merchantId  ,value为是否选中该 product
	 */
	private Map<String,Boolean> checkbox;

	
	/**
	 * Keys follow productId_merchantId; for example, product 1001 of merchant 7 is "1001_7". The
	 * stored map is returned, not a copy.
	 */
	public Map<String, Boolean> getCheckbox() {
		return checkbox;
	}

	
	public void setCheckbox(Map<String, Boolean> checkbox) {
		this.checkbox = checkbox;
	}
	
}
