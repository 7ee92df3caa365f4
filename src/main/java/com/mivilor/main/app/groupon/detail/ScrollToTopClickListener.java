/*
 * Click handler that returns the vertical pager to its first page and then smoothly scrolls the
 * top view back to its start.
 */
package com.mivilor.main.app.groupon.detail;

import android.view.View;

final class ScrollToTopClickListener implements View.OnClickListener {

    final GrouponSummaryActivity activity;
    ScrollToTopClickListener(GrouponSummaryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.verticalPager.setCurrentItem(0);
        activity.topScrollView.smoothScrollTo(0, 0);
    }
}
