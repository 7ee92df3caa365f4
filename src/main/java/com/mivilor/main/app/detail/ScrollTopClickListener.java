/*
 * On click, switches the pager back to page 0, smooth-scrolls the summary scroll view to the top
 * and slides imBtn out of view.
 */
package com.mivilor.main.app.detail;

import android.view.View;

final class ScrollTopClickListener implements View.OnClickListener {
    final ProductSummaryActivity activity;

    ScrollTopClickListener(ProductSummaryActivity productSummaryactivity) {
        super();
        activity = productSummaryactivity;
    }

    @Override
    public final void onClick(View view) {
        activity.viewPager.setCurrentItem(0);
        activity.scrollView.smoothScrollTo(0, 0);
        activity.slideOutView(activity.imBtn);
    }
}
