package com.mivilor.main.app.virtualbz.mobilecharge.fragment;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Checks the phone number on every change and shows the error hint for a wrong one.
 */
final class CouponResultTypeToken implements TextWatcher {
    final ChargeFlowFragment fragment;

    CouponResultTypeToken(ChargeFlowFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void afterTextChanged(Editable s) {
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        fragment.handleMobileInput(String.valueOf(s), true);
    }
}
