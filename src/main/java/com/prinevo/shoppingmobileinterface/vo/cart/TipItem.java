/*
 * A serializable type carrying no data beyond its version id.
 */
package com.prinevo.shoppingmobileinterface.vo.cart;

import java.io.Serializable;

public class TipItem implements Serializable {
	private static final long serialVersionUID = 1L;

}
