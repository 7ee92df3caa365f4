/*
 * Passes the click on to a bank view's more layout. If the hidden text in the bottom float layout
 * is not empty, the list row just after the primary and secondary payments is used; otherwise the
 * top bank view is used.
 */
package com.mivilor.main.app.pay.bank;

import android.view.View;
import android.widget.TextView;

import com.mivilor.main.app.pay.PayResourceIds;

/**
 * Forwards the click to the "more" layout of the matching bank view.
 */
final class BankSubmitClickListener implements View.OnClickListener {
    final ChooseBankNewActivity activity;

    BankSubmitClickListener(ChooseBankNewActivity activity) {
        this.activity = activity;
    }

    public final void onClick(View v) {
        if (!"".equals(((TextView) activity.bottomFloatLayout
                .findViewById(PayResourceIds.Id2.choose_bank_invis_tv)).getText())) {
            // Passing null as convertView asks the adapter for a new row view, and that view's
            // more layout then receives the click.
            BankView bankView = (BankView) activity.adapter.getView(
                    activity.primaryPayments.size()
                            + activity.secondaryPayments.size(), null, activity.listView);
            bankView.getMoreLayout().performClick();
        } else {
            if (activity.topBankView != null) {
                activity.topBankView.getMoreLayout().performClick();
            }
        }
    }
}
