package com.mivilor.main.app.pay.checkout;

import android.content.Intent;
import android.view.View;

import com.mivilor.main.app.pay.tracking.PayTracker;
import com.mivilor.main.app.pay.vo.output.checkout.ShoppingCheckoutDTO;

final class ReceiverOrVipClickListener implements View.OnClickListener {

    final CheckoutMainActivity activity;
    final ShoppingCheckoutDTO dto;

    ReceiverOrVipClickListener(CheckoutMainActivity activity, ShoppingCheckoutDTO dto) {
        this.activity = activity;
        this.dto = dto;
    }

    @Override
    public final void onClick(View view) {
        if (CheckoutMainActivity.isReceiverCountOverflow(dto)) {
            CheckoutMainActivity.showAddressOverflowDialog(activity);
            return;
        }

        PayTracker.setValue400001("2");
        Intent intent = new Intent(activity, ReceiverManageActivity.class);
        intent.putExtra("operatorFlag", 1);
        intent.putExtra("isFromVIPPage", true);
        activity.startActivityForResult(intent, 103);
    }
}
