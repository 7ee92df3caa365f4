/*
 * Watches a category name field. After each change, a name wider than 20 by getTextWidth only
 * shows the warning view and leaves the category's stored name as it was. A name within the limit
 * is written to the category, the warning is hidden, and all categories are saved as JSON under
 * "splist". The other two callbacks do nothing.
 */
package com.mivilor.main.shoppinglist;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;

import com.google.gson.Gson;
import com.mivilor.util.DebugLog;
import com.mivilor.util.VersionPreferences;

final class CategoryNameTextWatcher implements TextWatcher {
	final LinearLayout nameWarn;
	final ShoppingCategory category;
	final ShoppingListActivity activity;

	CategoryNameTextWatcher(ShoppingListActivity activity, LinearLayout nameWarn, ShoppingCategory category) {
		this.activity = activity;
		this.nameWarn = nameWarn;
		this.category = category;
	}

	@Override
	public final void afterTextChanged(Editable editable) {
		String name = editable.toString();
		if (ShoppingListActivity.getTextWidth(name) > 20)
			nameWarn.setVisibility(View.VISIBLE);
		else {
			DebugLog.error(name);
			category.setCategoryName(name);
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
