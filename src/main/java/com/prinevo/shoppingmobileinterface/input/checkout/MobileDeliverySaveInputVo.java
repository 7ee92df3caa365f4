/*
 * Carries the delivery choices being saved at checkout, as a list of MobileSelectedDelivery
 * entries.
 */
package com.prinevo.shoppingmobileinterface.input.checkout;

import com.prinevo.shoppingmobileinterface.input.ShoppingMobileInput;
import com.prinevo.shoppingmobileinterface.vo.checkout.MobileSelectedDelivery;

import java.util.List;

public class MobileDeliverySaveInputVo extends ShoppingMobileInput{

	private static final long serialVersionUID = 1L;
	
	/** 配送方式列表 */
	private List<MobileSelectedDelivery> deliveryList;

	
	/**
	 * Returns the list reference held by this object, so changes made through it affect the stored
	 * list.
	 */
	public List<MobileSelectedDelivery> getDeliveryList() {
		return deliveryList;
	}

	
	public void setDeliveryList(List<MobileSelectedDelivery> deliveryList) {
		this.deliveryList = deliveryList;
	}

}
