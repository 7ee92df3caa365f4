package com.mivilor.main.app.virtualbz.mobilecharge;

import android.view.View;

final class FocusChangeNoOpListener implements View.OnFocusChangeListener {
    final MobileChargeActivity activity;

    FocusChangeNoOpListener(MobileChargeActivity activity1) {
        activity = activity1;
    }

    /**
     * Ignores focus gained and focus lost alike.
     */
    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
    }
}
