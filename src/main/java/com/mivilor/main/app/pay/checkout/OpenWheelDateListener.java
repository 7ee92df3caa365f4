/*
 * Opens WheelViewDateActivity for one delivery group of a DeliveryPackagesView, after a tracking
 * call keyed by that view's mode, and expects the result under request code 105.
 */
package com.mivilor.main.app.pay.checkout;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.mivilor.main.app.pay.tracking.PayTracker;
import com.mivilor.main.app.pay.vo.output.checkout.ShoppingDeliveryGroup;

final class OpenWheelDateListener implements View.OnClickListener {

    final DeliveryPackagesView parent;
    final ShoppingDeliveryGroup group;

    OpenWheelDateListener(DeliveryPackagesView deliveryPackagesView, ShoppingDeliveryGroup group) {
        this.parent = deliveryPackagesView;
        this.group = group;
    }

    @Override
    public final void onClick(View v) {
        PayTracker.trackEvent420000(parent.mode);
        // The parent's context must be an Activity, since the launch below casts it in order to
        // start the screen for a result.
        Intent intent = new Intent(parent.context, WheelViewDateActivity.class);
        intent.putExtra("deliveryGroup", group);
        ((Activity) parent.context).startActivityForResult(intent, 105);
    }
}
