/*
 * After each change to the search text, shows the warning row and sets inputEnabled to false when
 * getTextWidth exceeds 10. Otherwise it hides the warning and sets inputEnabled to true, so a
 * width of exactly 10 still counts as allowed. The text itself is never altered.
 */
package com.mivilor.main.shoppinglist;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

final class SearchTextWatcher implements TextWatcher {
	final ShoppingListActivity activity;

	SearchTextWatcher(ShoppingListActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void afterTextChanged(Editable editable) {
		String name = editable.toString();
		if (ShoppingListActivity.getTextWidth(name) > 10) {
			activity.warnLinear.setVisibility(View.VISIBLE);
			activity.inputEnabled = false;
		} else {
			activity.warnLinear.setVisibility(View.GONE);
			activity.inputEnabled = true;
		}
	}

	@Override
	public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public final void onTextChanged(CharSequence s, int start, int before, int count) {
	}
}
