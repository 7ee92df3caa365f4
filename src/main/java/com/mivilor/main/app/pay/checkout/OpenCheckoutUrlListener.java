/*
 * On a click, records a tracking value, builds a parameter map with url and title entries, and
 * starts the Intent that the activity's getUrlIntent returns for the checkout source.
 */
package com.mivilor.main.app.pay.checkout;

import android.content.Intent;
import android.view.View;

import com.mivilor.main.app.pay.tracking.PayTracker;

import java.util.HashMap;

final class OpenCheckoutUrlListener implements View.OnClickListener {

    final CheckoutMainActivity activity;

    OpenCheckoutUrlListener(CheckoutMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        PayTracker.recordCachedValue400000Sixteen();
        // A fresh map is built on each click, so no parameters carry over between clicks.
        HashMap<String, String> params = new HashMap<>();
        params.put("url", "");
        params.put("title", "");
        Intent intent = activity.getUrlIntent("", "checkout", params);
        activity.startActivity(intent);
    }
}
