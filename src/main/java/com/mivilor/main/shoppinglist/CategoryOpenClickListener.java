/*
 * Click listener bound to one product name; a click passes that name to openSearchResults on the
 * activity.
 */
package com.mivilor.main.shoppinglist;

import android.view.View;

final class CategoryOpenClickListener implements View.OnClickListener {
	final String productName;
	final ShoppingListActivity activity;

	CategoryOpenClickListener(ShoppingListActivity activity, String s) {
		this.activity = activity;
		productName = s;
	}

	@Override
	public final void onClick(View view) {
		activity.openSearchResults(productName);
	}
}
