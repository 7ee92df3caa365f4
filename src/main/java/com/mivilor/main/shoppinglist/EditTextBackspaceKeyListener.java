package com.mivilor.main.shoppinglist;

import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

final class EditTextBackspaceKeyListener implements View.OnKeyListener {
	final EditText searchEditText;
	final ShoppingListActivity activity;
	
	EditTextBackspaceKeyListener(ShoppingListActivity activity, EditText searchEditText) { 
		this.activity = activity;
		this.searchEditText = searchEditText;
	} 
	
	@Override
	public final boolean onKey(View view, int i, KeyEvent event) {
		// Returns true, swallowing the key, for ACTION_DOWN of KEYCODE_DEL (67) when the text
		// width is exactly 1.
		return event.getAction() == 0 && i == 67 && ShoppingListActivity.getTextWidth(searchEditText.getText().toString()) == 1;
	}
}
