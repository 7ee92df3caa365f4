/*
 * Wraps a list of MobileMerchant for transport. The list starts null and is stored and returned by
 * reference, so all holders share the same list.
 */
package com.prinevo.shoppingmobileinterface.vo.checkout;

import java.io.Serializable;
import java.util.List;

public class MobileMerchantList implements Serializable {

	private static final long serialVersionUID = -1596945518093008684L;
	
	private List<MobileMerchant> merchants;

	public List<MobileMerchant> getMerchants() {
		return merchants;
	}

	public void setMerchants(List<MobileMerchant> merchants) {
		this.merchants = merchants;
	}
}
