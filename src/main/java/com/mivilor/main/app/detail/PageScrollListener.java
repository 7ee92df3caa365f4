/*
 * Stores each scroll offset in imShowCount and slides imBtn in or out. At the top (offset zero or
 * less) it slides out; further down it slides in only when showIm is set.
 */
package com.mivilor.main.app.detail;

import com.mivilor.main.component.view.PageredScrollView;

/**
 * 滚动监听
 */
final class PageScrollListener implements PageredScrollView.OnScrollListener {
    final ProductSummaryActivity activity;

    PageScrollListener(ProductSummaryActivity productSummaryactivity) {
        super();
        activity = productSummaryactivity;
    }

    @Override
    public final void onScroll(int scrollTop) {
        activity.imShowCount = scrollTop;
        if (scrollTop <= 0) {
            //隐藏客服
            if (activity.imBtn.isShown()) {
                activity.slideOutView(activity.imBtn);
            }
        } else if (activity.showIm) {
            if (!activity.imBtn.isShown()) {
                activity.slideInView(activity.imBtn);
            }
        }
    }
}
