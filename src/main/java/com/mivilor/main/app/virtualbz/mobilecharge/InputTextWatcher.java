/*
 * Text watcher that passes every change of the watched text to the activity's onPhoneNumberChanged
 * as a String.
 */
package com.mivilor.main.app.virtualbz.mobilecharge;

import android.text.Editable;
import android.text.TextWatcher;

final class InputTextWatcher implements TextWatcher {
    final MobileChargeActivity activity;

    InputTextWatcher(MobileChargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void afterTextChanged(Editable s) {
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // The whole current text is passed, not only the changed range given by start, before and
        // count.
        activity.onPhoneNumberChanged(String.valueOf(s));
    }
}
