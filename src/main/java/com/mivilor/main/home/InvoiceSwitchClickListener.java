/*
 * Toggles GiftPromotionActivity's invoice option and keeps four things in step: invoiceEnabled,
 * invoiceParams.needInvoice (1 on, 0 off), invoiceCount, and the switch background.
 */
package com.mivilor.main.home;

import android.view.View;

import com.mivilor.main.R;

/**
 * 设置发票开关
 *
 */
final class InvoiceSwitchClickListener implements View.OnClickListener {
    final GiftPromotionActivity activity;

    InvoiceSwitchClickListener(GiftPromotionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.invoiceEnabled = !activity.invoiceEnabled;
        if (activity.invoiceEnabled) {
            activity.invoiceParams.needInvoice = 1;
            // Each turn-on adds one and each turn-off removes one, so an on click followed by an
            // off click leaves invoiceCount where it started.
            activity.invoiceCount++;
            activity.invoiceSwitch.setBackgroundResource(R.drawable.invoice_switcher_on);
        } else {
            activity.invoiceParams.needInvoice = 0;
            activity.invoiceCount--;
            activity.invoiceSwitch.setBackgroundResource(R.drawable.invoice_switcher_off);
        }
    }
}
