/*
 * Toggles showCodTab, flips the arrow on the top bank view and rebuilds the payment views, then
 * scrolls the list. When expanding it scrolls back to the saved scrollPosition; when collapsing it
 * scrolls down to the row after the displayed payments.
 */
package com.mivilor.main.app.pay.bank;

import android.view.View;

import com.mivilor.main.app.pay.tracking.PayTracker;
import com.mivilor.main.core.util.DensityUtil;

/**
 * Expands or collapses the payment list and scrolls to the matching position.
 */
final class BankExpandToggleListener implements View.OnClickListener {
    final ChooseBankNewActivity activity;

    BankExpandToggleListener(ChooseBankNewActivity activity) {
        this.activity = activity;
    }

    public final void onClick(View v) {
        activity.defaultIndex = 2;
        activity.showCodTab = !activity.showCodTab;

        activity.topBankView.setArrowDirection(activity.showCodTab);

        activity.refreshPaymentViews();
        activity.scrollThreshold = 0;
        if (activity.showCodTab) {
            activity.listView.setSelection(activity.scrollPosition);
        } else {
            if ((activity.secondaryPayments.size() + 1) > 0) {
                View view = activity.adapter.getView(0, null, activity.listView);
                int moreBottomHeight;
                // Measuring with unspecified width and height gives the first row's natural
                // height, which becomes the extra scroll offset used below.
                view.measure(0, 0);
                moreBottomHeight = view.getMeasuredHeight();
                activity.scrollThreshold = moreBottomHeight;
            }
            activity.bottomEntryPending = true;


            PayTracker.setValue550000(1);

            // A negative top offset pushes that row up past the list's top edge. With a 120 px
            // first row and 9 dp at density 2 (18 px), the offset is -138.
            activity.listView.setSelectionFromTop(activity.displayedPayments.size(),
                    -(activity.scrollThreshold + DensityUtil.dip2px(activity, 9)));

        }
    }
}
