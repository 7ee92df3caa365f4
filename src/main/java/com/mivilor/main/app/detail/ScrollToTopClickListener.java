/*
 * Click handler that returns the summary screen to its top: it selects the vertical pager's first
 * page, smooth-scrolls the inner scroll view to 0,0 and slides the cart button out.
 */
package com.mivilor.main.app.detail;

import android.view.View;

import com.mivilor.main.app.detail.util.DetailPriceUtil;

final class ScrollToTopClickListener implements View.OnClickListener {
    final ProductSummaryActivity activity;

    ScrollToTopClickListener(final ProductSummaryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View v) {
        activity.verticalPager.setCurrentItem(0);
        activity.scrollView2.smoothScrollTo(0, 0);
        DetailPriceUtil.hideWithSlideOut(activity, activity.cartButton);

    }
}
