package com.mivilor.main.app.pay.checkout;

import android.content.DialogInterface;

import com.mivilor.main.app.pay.vo.output.checkout.ShoppingCheckoutDTO;

final class ReloadCheckoutDtoOnCancelListener implements DialogInterface.OnCancelListener {

    final CheckoutMainActivity activity;
    final ShoppingCheckoutDTO dto;

    ReloadCheckoutDtoOnCancelListener(CheckoutMainActivity activity, ShoppingCheckoutDTO dto) {
        this.activity = activity;
        this.dto = dto;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        dialogInterface.dismiss();
        activity.updateAreaAndFinish(dto);
    }
}
