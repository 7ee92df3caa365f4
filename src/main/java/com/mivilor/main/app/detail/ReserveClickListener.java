/*
 * Click handler that asks the cart fragment to show its dialog with the fixed reservation-success
 * message, passing true as the flag.
 */
package com.mivilor.main.app.detail;

import android.view.View;

final class ReserveClickListener implements View.OnClickListener {
    final ProductDetailCartFragment fragment;

    ReserveClickListener(final ProductDetailCartFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View v) {
        fragment.showDialog("您已预约成功", true);
    }
}
