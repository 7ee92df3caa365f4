package com.mivilor.main.app.pay.vo.output.checkout;

import java.io.Serializable;
import java.util.List;

/**
 * Wraps a list of merchants so it can travel as one serializable value. The list is null until
 * setMerchants stores the given reference.
 */
public class ShoppingMerchantList implements Serializable {

	private static final long serialVersionUID = -1596945518093008684L;

	private List<ShoppingMerchant> merchants;

	public List<ShoppingMerchant> getMerchants() {
		return merchants;
	}

	public void setMerchants(List<ShoppingMerchant> merchants) {
		this.merchants = merchants;
	}

}
