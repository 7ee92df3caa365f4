/*
 * Declares an empty serializable type with no fields or methods.
 */
package com.mivilor.main.app.search.cartvo;

import java.io.Serializable;

public class ShoppingCartTipItem implements Serializable {
}
