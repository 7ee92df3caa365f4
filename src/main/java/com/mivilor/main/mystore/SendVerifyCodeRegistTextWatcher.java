/*
 * Watches the code field of SendVerifyCodeRegistActivity and updates its sendButton after every
 * edit; the two earlier hooks are left empty.
 */
package com.mivilor.main.mystore;

import android.text.Editable;
import android.text.TextWatcher;

/** The code can be sent only while the code field holds text. */
final class SendVerifyCodeRegistTextWatcher implements TextWatcher {
    final SendVerifyCodeRegistActivity activity;

    SendVerifyCodeRegistTextWatcher(SendVerifyCodeRegistActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        // Trimming makes a field of only spaces count as empty: "  " trims to length 0 and
        // disables the button.
        boolean enabled = s.toString().trim().length() > 0;
        activity.sendButton.setEnabled(enabled);
        // Clickable is set together with enabled so the two flags always agree.
        activity.sendButton.setClickable(enabled);
    }
}
