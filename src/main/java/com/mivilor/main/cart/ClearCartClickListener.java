package com.mivilor.main.cart;

import android.content.DialogInterface;
import android.view.View;

import com.mivilor.util.DialogHelper;
import com.mivilor.util.PositiveCallback;

/**
 * The clear-cart row asks first; the cart is cleared only from the confirm button.
 */
final class ClearCartClickListener implements View.OnClickListener, PositiveCallback {
    final CartActivity activity;

    ClearCartClickListener(CartActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        DialogHelper.showDialogNoCancel(activity, "温馨提示", "确定要清空购物车吗？", "确定", "取消", this, null);
    }

    @Override
    public final void setPositiveButton(DialogInterface dialog, int which) {
        activity.clearCart();
    }
}
