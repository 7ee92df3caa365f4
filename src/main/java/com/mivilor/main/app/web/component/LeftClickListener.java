/*
 * Handles the coupon dialog's left button: it dismisses the dialog first, then calls onLeftClick
 * on its callback if one is set.
 */
package com.mivilor.main.app.web.component;

import android.view.View;

final class LeftClickListener implements View.OnClickListener {
    final CouponDialog dialog;

    LeftClickListener(CouponDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
        if (dialog.callback != null) {
            dialog.callback.onLeftClick();
        }

    }
}
