package com.mivilor.main.app.shoppinglist;

import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

final class ItemBackspaceKeyListener implements android.view.View.OnKeyListener {
    ItemBackspaceKeyListener(ShoppingListActivity activity, EditText text) {
        this.activity = activity;
        this.text = text;
    }

    // Consumes backspace when only one character is left, so the name can't be emptied
    public final boolean onKey(View v, int keyCode, KeyEvent event) {
        boolean flag = false;
        // Only ACTION_DOWN (0) of KEYCODE_DEL (67) is consumed. The matching key-up and all other
        // keys return false and pass through.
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
