/*
 * Key listener for a category name field that swallows the delete key once the text is down to one
 * unit, as counted by textLength, and passes every other key on to the field.
 */
package com.mivilor.main.app.shoppinglist;

import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

final class CategoryBackspaceKeyListener implements android.view.View.OnKeyListener {
    CategoryBackspaceKeyListener(ShoppingListActivity activity, EditText text) {
        this.activity = activity;
        this.text = text;
    }

    // Consumes backspace when only one character is left, so the name can't be emptied
    public final boolean onKey(View v, int keyCode, KeyEvent event) {
        boolean flag = false;
        // Only ACTION_DOWN of KEYCODE_DEL is tested; returning false lets the field handle the key
        // as usual.
        if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DEL) {
            String s = text.getText().toString();
            if (ShoppingListActivity.textLength(s) == 1) {
                flag = true;
            }
        }
        return flag;
    }

    final ShoppingListActivity activity;
    final EditText text;
}
