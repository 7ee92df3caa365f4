/*
 * Logs a tracking event, then shows a one-button confirm dialog with the overseas notice text
 * taken from resources. Finally it sets the given checkbox to checked, whatever its prior state.
 */
package com.mivilor.main.app.pay.checkout;

import android.view.View;
import android.widget.CheckBox;

import com.mivilor.main.app.pay.R;
import com.mivilor.main.app.pay.tracking.PayTracker;
import com.mivilor.main.component.dialog.DialogHelper;

final class OverseasTipClickListener implements View.OnClickListener {
    final CheckoutMainActivity activity;
    final CheckBox checkBox;

    OverseasTipClickListener(CheckoutMainActivity activity, CheckBox checkBox) {
        this.activity = activity;
        this.checkBox = checkBox;
    }

    @Override
    public final void onClick(View view) {
        PayTracker.trackEvent400000C();
        // The cast assumes the clicked view's context is a CheckoutMainActivity; any other context
        // throws ClassCastException.
        DialogHelper.showConfirmDialog((CheckoutMainActivity) view.getContext(),
            "提示",
            activity.getResources().getString(R.string.pay_checkout_overseas),
            "知道了",
            null,
            null ,
            null );
        checkBox.setChecked( true );
    }
}
