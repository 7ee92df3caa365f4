/*
 * Holds one process-wide, mutable long counter that starts at 0 and is exposed as a public static
 * field.
 */
package com.mivilor.main.app.cart;

public final class CartIdHolder {
    public static long nextId = 0;
}
