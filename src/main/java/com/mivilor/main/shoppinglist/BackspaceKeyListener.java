/*
 * Consumes a backspace key-down on the search field only when getTextWidth of its text is exactly
 * 1. Every other key, action or width returns false, so the event is handled normally.
 */
package com.mivilor.main.shoppinglist;

import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

final class BackspaceKeyListener implements View.OnKeyListener {
	final EditText searchEditText;
	final ShoppingListActivity activity;

	BackspaceKeyListener(ShoppingListActivity activity, EditText searchEditText) {
		this.activity = activity;
		this.searchEditText = searchEditText;
	}

	@Override
	public final boolean onKey(View v, int keyCode, KeyEvent event) {
		return event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DEL && ShoppingListActivity.getTextWidth(searchEditText.getText().toString()) == 1;
	}
}
