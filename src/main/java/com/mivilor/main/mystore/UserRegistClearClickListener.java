/*
 * Click handler tied to one EditText; pressing sets that field to an empty string, which also
 * triggers any text watchers attached to it.
 */
package com.mivilor.main.mystore;

import android.view.View;
import android.widget.EditText;

/** Empties the field beside the clear button. */
final class UserRegistClearClickListener implements View.OnClickListener {
    final UserRegist activity;
    final EditText editText;

    UserRegistClearClickListener(UserRegist activity, EditText editText) {
        this.activity = activity;
        this.editText = editText;
    }

    @Override
    public final void onClick(View v) {
        editText.setText("");
    }
}
