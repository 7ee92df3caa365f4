/*
 * Turns a cash checkbox change into a cash amount on the checkout activity and hands that amount,
 * as a string, to sendAccountSms.
 */
package com.mivilor.main.app.nativecms.o2o;

import android.widget.CompoundButton;

import com.mivilor.main.app.nativecms.CmsStatistics;

import java.math.BigDecimal;

/**
 * Cash toggle. payAmount and totalAmount are fixed when the listener is built. accountType becomes
 * "cash" on both check and uncheck.
 */
final class CashPaymentCheckedListener implements CompoundButton.OnCheckedChangeListener {
    final BigDecimal payAmount;
    final BigDecimal totalAmount;
    final O2OCheckoutActivity activity;

    CashPaymentCheckedListener(O2OCheckoutActivity activity, BigDecimal payAmount, BigDecimal totalAmount) {
        this.activity = activity;
        this.payAmount = payAmount;
        this.totalAmount = totalAmount;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        CmsStatistics.recordStatClick("3");
        activity.accountType = "cash";
        if (isChecked) {
            // Caps the amount at the total: with payAmount 80 and totalAmount 60 the input is 60,
            // while with payAmount 40 it stays 40.
            activity.cashAmountInput = payAmount.compareTo(totalAmount) > 0 ? totalAmount : payAmount;
        } else {
            activity.cashAmountInput = BigDecimal.ZERO;
        }
        // The call also runs on uncheck, then with "0" from BigDecimal.ZERO.
        O2OCheckoutActivity.sendAccountSms(activity, activity.cashAmountInput.toString());
    }
}
