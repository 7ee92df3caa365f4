/*
 * Routes a tap on the summary page's big image to the activity, which handles the navigation
 * itself.
 */
package com.mivilor.main.groupon;

import android.view.View;

/**
 * 体验评价导航: opens the comments of the groupon's product.
 */
final class GrouponSummaryBigImageClickListener implements View.OnClickListener {
    final GrouponSummaryActivity activity;

    GrouponSummaryBigImageClickListener(GrouponSummaryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // The listener keeps only the activity reference, so the activity decides which product's
        // comments open.
        activity.openCommentPage();
    }
}
