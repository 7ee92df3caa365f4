/*
 * Holds one process-wide mutable timestamp, starting at zero.
 */
package com.mivilor.main.app.cart;

public final class CartState{
    public static long timestamp = 0;
}
