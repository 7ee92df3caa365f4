/*
 * Delegates the click to the summary activity's openDetailWebPage; the listener carries only that
 * activity.
 */
package com.mivilor.main.groupon;

import android.view.View;

/**
 * 团购详情导航: opens the groupon's detail page.
 */
final class GrouponDetailNavClickListener implements View.OnClickListener {
    final GrouponSummaryActivity activity;

    GrouponDetailNavClickListener(GrouponSummaryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.openDetailWebPage();
    }
}
