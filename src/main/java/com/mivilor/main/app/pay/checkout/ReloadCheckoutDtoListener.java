package com.mivilor.main.app.pay.checkout;

import android.content.DialogInterface;

import com.mivilor.main.app.pay.vo.output.checkout.ShoppingCheckoutDTO;
import com.mivilor.main.component.dialog.DialogHelper;

final class ReloadCheckoutDtoListener implements DialogHelper.PositiveCallback {

    final CheckoutMainActivity activity;
    final ShoppingCheckoutDTO dto;

    ReloadCheckoutDtoListener(CheckoutMainActivity activity, ShoppingCheckoutDTO dto) {
        this.activity = activity;
        this.dto = dto;
    }

    @Override
    public final void setPositiveButton(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
        activity.updateAreaAndFinish(dto);
    }
}
