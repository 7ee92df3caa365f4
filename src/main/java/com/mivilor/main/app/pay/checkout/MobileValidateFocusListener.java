/*
 * When the watched view gains focus, hides the validation screen's error message with GONE, so the
 * layout also collapses the space it took.
 */
package com.mivilor.main.app.pay.checkout;

import android.view.View;

final class MobileValidateFocusListener implements View.OnFocusChangeListener {

    final MobileValidateActivity activity;

    MobileValidateFocusListener(MobileValidateActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            activity.errorMessageView.setVisibility(View.GONE);
        }
    }
}
