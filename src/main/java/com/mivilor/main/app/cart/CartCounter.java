/*
 * Holds one public static long counter that starts at zero and is shared by every caller.
 */
package com.mivilor.main.app.cart;

public final class CartCounter {

	public static long count = 0L;
}
