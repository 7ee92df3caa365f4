/*
 * Focus-change listener that ignores every focus change, because its callback body is empty.
 */
package com.mivilor.main.app.virtualbz.mobilecharge;

import android.view.View;

final class FocusChangeNoOpListener implements View.OnFocusChangeListener {
    final MobileChargeActivity activity;

    FocusChangeNoOpListener(MobileChargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
    }
}
