/*
 * Click listener that empties the EditText given at construction; the RegisterActivity it holds
 * takes no part in the click.
 */
package com.mivilor.main.app.login;

import android.view.View;
import android.widget.EditText;

final class ClearTextClickListener implements View.OnClickListener {

    /**
     * 主Activity
     */
    final RegisterActivity activity;

    final EditText editText;

    ClearTextClickListener(final RegisterActivity activity, final EditText editText) {
        this.activity = activity;
        this.editText = editText;
    }

    @Override
    public final void onClick(final View v) {
        // Setting empty text also fires any TextWatcher on this field.
        editText.setText("");
    }
}
