/*
 * Click listener that writes an empty string into the EditText it was built with; the activity
 * reference is kept but not used by onClick.
 */
package com.mivilor.main.mystore;

import android.view.View;
import android.widget.EditText;

/** Empties the phone field. */
final class PhoneClearClickListener implements View.OnClickListener {
    final PhoneBindActivity activity;
    final EditText editText;

    PhoneClearClickListener(PhoneBindActivity activity, EditText editText) {
        this.activity = activity;
        this.editText = editText;
    }

    @Override
    public final void onClick(View v) {
        editText.setText("");
    }
}
