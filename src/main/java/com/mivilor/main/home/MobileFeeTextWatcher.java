package com.mivilor.main.home;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Each change of the number is applied: a complete number is looked up, anything else clears the
 * price.
 */
final class MobileFeeTextWatcher implements TextWatcher {
    final MobileFeeChargeActivity activity;

    MobileFeeTextWatcher(MobileFeeChargeActivity activity) {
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
        activity.applyMobileNumber(s.toString());
    }
}
