/*
 * A click listener that empties the EditText it was given. SearchTextWatcher attaches it to the
 * clear button while the field has text.
 */
package com.mivilor.main.app.virtualbz.mobilecharge.fragment;

import android.view.View;
import android.widget.EditText;

/**
 * Empties the phone number field.
 */
final class ClearTextListener implements View.OnClickListener {
    final ChargeMobileFragment fragment;
    final EditText editText;

    ClearTextListener(ChargeMobileFragment fragment1, EditText editText1) {
        fragment = fragment1;
        editText = editText1;
    }

    @Override
    public final void onClick(View v) {
        editText.setText("");
    }
}
