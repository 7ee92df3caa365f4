/*
 * When tapped, opens the remark detail screen for a result, passing the checkout data and the
 * activity's current remark map.
 */
package com.mivilor.main.app.pay.checkout;

import android.content.Intent;
import android.view.View;

import com.mivilor.main.app.pay.tracking.PayTracker;

import java.io.Serializable;

final class RemarkClickListener implements View.OnClickListener {
    final CheckoutMainActivity activity;

    RemarkClickListener(CheckoutMainActivity activity) {
        this.activity = activity;
    }


    @Override
    public final void onClick(View v) {
        PayTracker.recordCachedValue400000Three();
        Intent it = new Intent(this.activity, RemarkDeatilAcitvity.class);
        it.putExtra("checkoutDTO", this.activity.checkoutDTO);
        // The cast needs remarkMap's runtime type to be Serializable; any other map throws
        // ClassCastException here.
        it.putExtra("remarkMap", (Serializable) this.activity.remarkMap);
        this.activity.startActivityForResult(it, 1012);
    }
}
