/*
 * Carries the inputs for starting an order: the cart selection as one string and a fast-buy flag
 * string.
 */
package com.prinevo.shoppingmobileinterface.input.checkout;

import com.prinevo.shoppingmobileinterface.input.ShoppingMobileInput;

public class MobileInitOrderInputVo extends ShoppingMobileInput {

	private static final long serialVersionUID = 1L;
	
	/**购物车选项*/
	private String checkboxStr;
	/** 快速购买标志*/
	private String fastBuyFlag;

	
	/**
	 * Both values are raw strings returned exactly as set; no parsing of their content happens in
	 * this class.
	 */
	public String getCheckboxStr() {
		return checkboxStr;
	}
	public String getFastBuyFlag() {
		return fastBuyFlag;
	}
	public void setCheckboxStr(String checkboxStr) {
		this.checkboxStr = checkboxStr;
	}
	public void setFastBuyFlag(String fastBuyFlag) {
		this.fastBuyFlag = fastBuyFlag;
	}
	
}
