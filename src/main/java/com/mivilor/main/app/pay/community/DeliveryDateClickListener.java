/*
 * Opens the delivery date wheel picker for one delivery group. It tracks the tap and starts
 * WheelViewDateActivity with that group, expecting a result under request code 385.
 */
package com.mivilor.main.app.pay.community;

import android.content.Intent;
import android.view.View;

import com.mivilor.main.app.pay.checkout.WheelViewDateActivity;
import com.mivilor.main.app.pay.tracking.PayTracker;
import com.mivilor.main.app.pay.vo.output.checkout.ShoppingDeliveryGroup;

final class DeliveryDateClickListener implements View.OnClickListener {

    final CommunityGrouponOrderFragment fragment;
    final ShoppingDeliveryGroup deliveryGroup;

    DeliveryDateClickListener(CommunityGrouponOrderFragment fragment, ShoppingDeliveryGroup deliveryGroup) {
        this.fragment = fragment;
        this.deliveryGroup = deliveryGroup;
    }

    @Override
    public final void onClick(View v) {
        PayTracker.trackDeliveryDateClick();
        Intent intent = new Intent(fragment.getActivity(), WheelViewDateActivity.class);
        intent.putExtra("from", "raybuy");
        intent.putExtra("deliveryGroup", deliveryGroup);
        // The fragment starts the picker, so the fragment's own onActivityResult receives code
        // 385.
        fragment.startActivityForResult(intent, 385);
    }
}
