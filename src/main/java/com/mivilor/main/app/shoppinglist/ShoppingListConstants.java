/*
 * Declares an empty public final class with no fields or methods.
 */
package com.mivilor.main.app.shoppinglist;

public final class ShoppingListConstants {
}
