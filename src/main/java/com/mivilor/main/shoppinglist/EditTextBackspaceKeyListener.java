/*
 * Consumes a backspace key-down on the given text field only when getTextWidth of its text is
 * exactly 1. Any other key, action or width returns false, letting the event through. This is the
 * same test as BackspaceKeyListener.
 */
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
	public final boolean onKey(View v, int keyCode, KeyEvent event) {
		return event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DEL && ShoppingListActivity.getTextWidth(searchEditText.getText().toString()) == 1;
	}
}
