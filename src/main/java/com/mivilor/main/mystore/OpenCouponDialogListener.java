/*
 * Positive-button callback for a store page dialog. When the button is pressed it starts the
 * coupon list screen from the activity; the dialog and button index passed in are not used.
 */
package com.mivilor.main.mystore;

import android.content.DialogInterface;
import android.content.Intent;

import com.mivilor.main.component.dialog.DialogHelper.PositiveCallback;
import com.mivilor.main.mystore.coupon.MyCoupon;

/** Opens the user's coupon list. */
final class OpenCouponDialogListener implements PositiveCallback {
    final MyStore activity;

    OpenCouponDialogListener(MyStore activity) {
        this.activity = activity;
    }

    @Override
    public final void setPositiveButton(DialogInterface dialog, int which) {
        activity.startActivity(new Intent(activity, MyCoupon.class));
    }
}
