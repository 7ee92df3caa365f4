/*
 * Static fields holding the cart item count shared across screens.
 */
package com.mivilor.main.app.rock.cart;

public final class CartCount {

    public static long baseCount = 0;
    public static long count = 0;

}
