package com.mivilor.main.groupon;

import android.view.View;

/**
 * The title's back button does what the back key does.
 */
final class GrouponSummaryBackClickListener implements View.OnClickListener {
    final GrouponSummaryActivity activity;

    GrouponSummaryBackClickListener(GrouponSummaryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.onBackPressed();
    }
}
