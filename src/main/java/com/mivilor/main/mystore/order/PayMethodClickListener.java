/*
 * Starts the payment method chooser for OrderActivity2, passing the session and the current
 * payment choices, and waits for its result.
 */
package com.mivilor.main.mystore.order;

import android.content.Intent;
import android.view.View;

import com.mivilor.main.ChooseBankForOrderConfirmActivity;

/** Opens the payment methods of the checkout; the new checkout comes back as request code 3. */
final class PayMethodClickListener implements View.OnClickListener {
    final OrderActivity2 activity;

    PayMethodClickListener(OrderActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(activity, ChooseBankForOrderConfirmActivity.class);
        intent.putExtra("SESSION_ID", activity.sessionId);
        // The method list and the current choice go as Gson JSON text, so the chooser must parse
        // them back.
        intent.putExtra("PAYMENT_METHODS", activity.gson.toJson(activity.netPayments));
        intent.putExtra("SELECTED_PAY", activity.gson.toJson(activity.selectedPayment));
        intent.putExtra("isMall", activity.isMall);
        // Request code 3 lets the screen's result handling pick out the chooser's answer.
        activity.startActivityForResult(intent, 3);
    }
}
