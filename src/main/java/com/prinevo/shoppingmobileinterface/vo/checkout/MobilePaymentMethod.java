/*
 * A serializable type carrying no data beyond its version id.
 */
package com.prinevo.shoppingmobileinterface.vo.checkout;

import java.io.Serializable;

public class MobilePaymentMethod implements Serializable {
	private static final long serialVersionUID = 1L;

}
