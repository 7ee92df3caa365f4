/*
 * Carries a single gateWayMode code for a gateway lookup; an unset mode reads as 0 because the
 * field is a primitive int.
 */
package com.prinevo.shoppingmobileinterface.input.checkout;

import com.prinevo.shoppingmobileinterface.input.ShoppingMobileInput;

public class MobileGetGatewayInputVo extends ShoppingMobileInput{

	private static final long serialVersionUID = 1L;
	
	private int gateWayMode;

	public int getGateWayMode() {
		return gateWayMode;
	}

	public void setGateWayMode(int gateWayMode) {
		this.gateWayMode = gateWayMode;
	}
	
	
}
