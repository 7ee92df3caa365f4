/*
 * Opens the history of earlier numbers on the recharge screen when the number field gets focus
 * while it is empty.
 */
package com.mivilor.main.home;

import android.view.View;

/**
 * The number field focused while empty: the history of numbers drops down.
 */
final class MobileFeeFocusListener implements View.OnFocusChangeListener {
    final MobileFeeChargeActivity activity;

    MobileFeeFocusListener(MobileFeeChargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        // Showing a drop-down needs an adapter with entries and a field attached to a window, so
        // the list opens only if all four checks pass.
        if (hasFocus && activity.mobileNumEdit.getText().length() == 0 && activity.mobileNumEdit.getAdapter() != null
                && activity.mobileNumEdit.getAdapter().getCount() > 0 && activity.mobileNumEdit.getWindowToken() != null) {
            activity.mobileNumEdit.showDropDown();
        }
    }
}
