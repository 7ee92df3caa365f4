package com.mivilor.main.app.shoppinglist;

import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

/**
 * 删除键事件实现
 * 
 */
final class EditTextBackspaceListener implements View.OnKeyListener {
	final ShoppingListActivity activity;
    final EditText text;
    
    EditTextBackspaceListener(ShoppingListActivity activity, EditText text) {
        this.activity = activity;
		this.text = text;
    }
    @Override
	public final boolean onKey(View v, int keyCode, KeyEvent event) {
		// Returning true consumes the key, so delete is swallowed only on key down while
		// textLength of the text equals 1.
		return event.getAction() == KeyEvent.ACTION_DOWN
				&& keyCode == KeyEvent.KEYCODE_DEL
				&& ShoppingListActivity.textLength(text.getText().toString()) == 1; 		
	}
}
