/*
 * Watches an item name field. After each change, a name wider than 10 by getTextWidth only shows
 * the warning view and keeps the item's previous name. A name within the limit is written to the
 * item, the warning is hidden, and all categories are saved as JSON under "splist". Only
 * afterTextChanged does any work.
 */
package com.mivilor.main.shoppinglist;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;

import com.google.gson.Gson;
import com.mivilor.util.DebugLog;
import com.mivilor.util.VersionPreferences;

final class ItemNameTextWatcher implements TextWatcher {
	final LinearLayout nameWarn;
	final ShoppingListItem item;
	final ShoppingListActivity activity;

	ItemNameTextWatcher(ShoppingListActivity activity, LinearLayout nameWarn, ShoppingListItem item) {
		this.activity = activity;
		this.nameWarn = nameWarn;
		this.item = item;
	}

	@Override
	public final void afterTextChanged(Editable editable) {
		String name = editable.toString();
		if (ShoppingListActivity.getTextWidth(name) > 10)
			nameWarn.setVisibility(View.VISIBLE);
		else {
			DebugLog.error(name);
			item.setProductName(name);
			nameWarn.setVisibility(View.GONE);
			VersionPreferences.getInstance().putValue("splist", new Gson().toJson(activity.categories));
		}
	}

	@Override
	public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public final void onTextChanged(CharSequence s, int start, int before, int count) {
	}
}
