/*
 * Gson type token that captures List<ShoppingCategory>, so Gson can build a typed category list
 * from JSON.
 */
package com.mivilor.main.shoppinglist;

import com.google.gson.reflect.TypeToken;

import java.util.List;

final class CategoryListTypeToken extends TypeToken<List<ShoppingCategory>> {
	final ShoppingListActivity activity;

	CategoryListTypeToken(ShoppingListActivity activity) {
		this.activity = activity;
	}
}
