/*
 * A serializable input type carrying no data beyond its version id.
 */
package com.prinevo.shoppingmobileinterface.input.checkout;

import java.io.Serializable;

public class MobileReceiverListForChatInputVo implements Serializable {
	private static final long serialVersionUID = 1L;

}
