package com.mivilor.main.app.virtualbz.mobilecharge.fragment;

import android.view.View;

/**
 * Focus changes of the phone number field change nothing.
 */
final class PhoneFocusListener implements View.OnFocusChangeListener {
    final ChargeMobileFragment fragment;

    PhoneFocusListener(ChargeMobileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
    }
}
