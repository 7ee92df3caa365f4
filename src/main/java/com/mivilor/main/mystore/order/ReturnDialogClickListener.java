package com.mivilor.main.mystore.order;

import android.content.DialogInterface;
import android.content.Intent;

import java.util.List;

/**
 * The return or exchange choice: "退货" or "换货" opens the order's products to pick from; an
 * expiry text is told to the user.
 */
final class ReturnDialogClickListener implements DialogInterface.OnClickListener {
    final OrderDetailActivity activity;
    final List<String> items;

    ReturnDialogClickListener(OrderDetailActivity activity, List<String> items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        String item = items.get(which);
        if ("退货".equals(item) || "换货".equals(item)) {
            Intent intent = new Intent(activity, OrderProductDetailActvity.class);
            intent.putExtra("ORDER_ID", activity.orderId);
            intent.putExtra("index", 0);
            activity.startActivity(intent);
        } else if (item != null) {
            activity.showToast(item);
        }
    }
}
