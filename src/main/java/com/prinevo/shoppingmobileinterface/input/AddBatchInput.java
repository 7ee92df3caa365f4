/*
 * Carries a batch add request: a map from pmId to an integer count, plus all the common fields
 * inherited from ShoppingMobileInput.
 */
package com.prinevo.shoppingmobileinterface.input;

import java.util.Map;

public class AddBatchInput extends ShoppingMobileInput{
	private static final long serialVersionUID = -6437818083283081990L;
	
	private Map<Long, Integer> pmIdNums;
	
	public Map<Long, Integer> getPmIdNums() {
		return pmIdNums;
	}

	/**
	 * The given map itself is stored, not a copy, so later changes the caller makes to it show
	 * through here.
	 */
	public void setPmIdNums(Map<Long, Integer> pmIdNums) {
		this.pmIdNums = pmIdNums;
	}
	
}
