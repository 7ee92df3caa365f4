/*
 * Toggles the invoice filter on each click: refreshFlag flips, invoiceType becomes 1 or 0, and the
 * switch background changes to match.
 */
package com.mivilor.main.home;

import android.view.View;

import com.mivilor.main.R;

final class InvoiceSwitchListener implements View.OnClickListener {

  final GiftPromotionActivity activity;

  InvoiceSwitchListener(GiftPromotionActivity activity) {
    this.activity = activity;
  }

  @Override public final void onClick(View view) {
    activity.refreshFlag = !activity.refreshFlag;
    if (activity.refreshFlag) {
      activity.filterState.invoiceType = 1;
      // filterChangeCount goes up by one when the switch turns on and down by one when it turns
      // off, so FilterSnapListener counts this filter while it is on.
      activity.filterChangeCount++;
      activity.switchMachineButton.setBackgroundResource(R.drawable.invoice_switcher_on);
    } else {
      activity.filterState.invoiceType = 0;
      activity.filterChangeCount--;
      activity.switchMachineButton.setBackgroundResource(R.drawable.invoice_switcher_off);
    }
  }
}
