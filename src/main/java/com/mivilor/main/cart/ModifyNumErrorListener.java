package com.mivilor.main.cart;

import android.content.DialogInterface;

import com.mivilor.type.ResultVO;
import com.mivilor.util.PositiveCallback;

/**
 * The error has been read: the cart is loaded again, so it shows the server's state.
 */
final class ModifyNumErrorListener implements PositiveCallback {
    final CartActivity activity;
    final ResultVO result;

    ModifyNumErrorListener(CartActivity activity, ResultVO result) {
        this.activity = activity;
        this.result = result;
    }

    @Override
    public final void setPositiveButton(DialogInterface dialog, int which) {
        activity.refreshCart(activity.getCheckedItems());
    }
}
