/*
 * Makes a non-bank payment option the selected payment and refreshes the views and button text. It
 * also clears the bank list highlight and records the option's one-based position for tracking.
 */
package com.mivilor.main.app.pay.bank;

import android.view.View;

import com.mivilor.main.app.pay.tracking.PayTracker;
import com.mivilor.main.app.pay.vo.output.checkout.ShoppingPayment;

/**
 * The payment item click listener
 */
final class BankPaymentChooseListener implements View.OnClickListener {
    final ChooseBankNewActivity activity;
    final ShoppingPayment payment;
    final int position;

    BankPaymentChooseListener(ChooseBankNewActivity activity, ShoppingPayment payment, int position) {
        this.activity = activity;
        this.payment = payment;
        this.position = position;
    }

    public void onClick(View v) {
        activity.selectedPayment.setPayment(payment);
        activity.refreshPaymentViews();
        // Index -1 leaves no bank row highlighted, so only this payment appears chosen.
        activity.adapter.setSelectedIndex(-1);
        activity.updateRightButtonText();


        PayTracker.setValue550000(position + 1);

    }
}
