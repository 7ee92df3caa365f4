/*
 * Carries the virtual products being checked out and the user's shopping agreement value.
 */
package com.prinevo.shoppingmobileinterface.input.checkout;

import com.prinevo.shoppingmobileinterface.input.ShoppingMobileInput;
import com.prinevo.shoppingmobileinterface.vo.checkout.MobileVirtualProduct;

import java.util.List;

public class MobileVirtualCheckoutInputVo extends ShoppingMobileInput {
	private static final long serialVersionUID = 2861307036382006662L;
	
	/** 虚拟商品列表 */
	private List<MobileVirtualProduct> products;
	
	/** 用户购物协议 */
	private int userShoppingAgreement;

	
	/**
	 * Returns the stored list reference, which is null until setProducts runs; no element is
	 * copied.
	 */
	public List<MobileVirtualProduct> getProducts() {
		return products;
	}

	
	/**
	 * This is an int, so it reads 0 when the client sends no agreement value.
	 */
	public int getUserShoppingAgreement() {
		return userShoppingAgreement;
	}

	
	public void setProducts(List<MobileVirtualProduct> products) {
		this.products = products;
	}

	
	public void setUserShoppingAgreement(int userShoppingAgreement) {
		this.userShoppingAgreement = userShoppingAgreement;
	}

	

}
