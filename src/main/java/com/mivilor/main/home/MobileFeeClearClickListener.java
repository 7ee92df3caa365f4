package com.mivilor.main.home;

import android.view.View;

/**
 * The operator label tapped: clears the number so another can be typed.
 */
final class MobileFeeClearClickListener implements View.OnClickListener {
    final MobileFeeChargeActivity activity;

    MobileFeeClearClickListener(MobileFeeChargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.mobileNumEdit.setText("");
        activity.mobileNumEdit.requestFocus();
    }
}
