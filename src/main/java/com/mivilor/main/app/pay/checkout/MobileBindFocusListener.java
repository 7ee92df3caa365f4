/*
 * Hides the binding screen's error message whenever the watched view gains focus; INVISIBLE keeps
 * the message's space in the layout, and losing focus changes nothing.
 */
package com.mivilor.main.app.pay.checkout;

import android.view.View;

final class MobileBindFocusListener implements View.OnFocusChangeListener {

    final MobileBindActivity activity;

    MobileBindFocusListener(MobileBindActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            activity.errorMsgView.setVisibility(View.INVISIBLE);
        }
    }
}
