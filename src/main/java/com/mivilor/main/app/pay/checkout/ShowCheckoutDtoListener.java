/*
 * Positive-button callback that passes the stored DTO to updateAreaAndFinish and then sets the
 * tracking flag to false, the opposite of RefreshCancelListener's negative path; unlike
 * ReloadCheckoutDtoListener, it does not dismiss the dialog itself.
 */
package com.mivilor.main.app.pay.checkout;

import android.content.DialogInterface;

import com.mivilor.main.app.pay.tracking.PayTracker;
import com.mivilor.main.app.pay.vo.output.checkout.ShoppingCheckoutDTO;
import com.mivilor.main.component.dialog.DialogHelper;

final class ShowCheckoutDtoListener implements DialogHelper.PositiveCallback {

    final CheckoutMainActivity activity;
    final ShoppingCheckoutDTO dto;

    ShowCheckoutDtoListener(CheckoutMainActivity activity, ShoppingCheckoutDTO dto) {
        this.activity = activity;
        this.dto = dto;
    }

    @Override
    public final void setPositiveButton(DialogInterface dialogInterface, int which) {
        activity.updateAreaAndFinish(dto);
        PayTracker.setFlag400000Twelve(false);
    }
}
