/*
 * Enables the register screen's get-code button only when the watched text is exactly 11
 * characters long, and adds one to tccCount for each edit.
 */
package com.mivilor.main.app.login;

import android.text.Editable;
import android.text.TextWatcher;

final class PhoneLengthWatcher implements TextWatcher {

    /**
     * 主Activity
     */
    final RegisterActivity activity;

    PhoneLengthWatcher(final RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
        // do nothing
    }

    @Override
    public final void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
        // do nothing
    }

    @Override
    public final void afterTextChanged(final Editable s) {
        activity.tccCount++;
        // Raw characters are counted, spaces included: 11 enables the button, while 10 or 12
        // disable it. Clickable and enabled are always set together.
        if (s.toString().length() == 11) {
            activity.getCodeBtn.setClickable(true);
            activity.getCodeBtn.setEnabled(true);
        } else {
            activity.getCodeBtn.setClickable(false);
            activity.getCodeBtn.setEnabled(false);
        }
    }
}
