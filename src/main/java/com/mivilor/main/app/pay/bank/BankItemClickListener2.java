/*
 * Handles a tap on a bank row: records the bank as the selected online gateway and moves the
 * highlight. When checkout data exists it also switches the selected payment to online payment,
 * then refreshes the button text and logs a tracking event.
 */
package com.mivilor.main.app.pay.bank;

import android.view.View;
import android.widget.AdapterView;

import com.mivilor.main.app.pay.tracking.PayTracker;

/**
 * Selects the clicked bank in the payment list.
 */
final class BankItemClickListener2 implements AdapterView.OnItemClickListener {

    final ChooseBankNewActivity activity;


    BankItemClickListener2(ChooseBankNewActivity activity) {
        this.activity = activity;

    }

    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // A tap on position displayedPayments.size(), the row after the last payment, is ignored;
        // reading that position from displayedPayments would throw.
        if (position == activity.displayedPayments.size()) {
            return;
        }
        activity.bankMethod = null;
        activity.adapter.setSelectedIndex(position);
        activity.markSelectedPayment(position);

        activity.selectedOnlineGateway =
                activity.displayedPayments.get(position);

        if (activity.checkoutDTO != null) {
            activity.selectedPayment.setPayment(
                    activity.onlinePayment);
            activity.refreshPaymentViews();
        }
        activity.updateRightButtonText();

        // Which tracking event is sent depends on fromSource, and positions are logged one-based,
        // so the first row is logged as 1.
        if ("".equals(activity.fromSource)) {
            PayTracker.trackEvent1300010B(position + 1);
        } else {
            PayTracker.trackEvent550000B(position + 1);
        }

    }
}
