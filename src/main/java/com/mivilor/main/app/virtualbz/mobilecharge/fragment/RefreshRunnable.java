package com.mivilor.main.app.virtualbz.mobilecharge.fragment;

import android.view.View;

/**
 * Focus changes of the phone number field change nothing.
 */
final class RefreshRunnable implements View.OnFocusChangeListener {
    final ChargeFlowFragment fragment;

    RefreshRunnable(ChargeFlowFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
    }
}
