/*
 * Scroll listener for the cart's pull-to-refresh view: each scroll change refreshes the bottom
 * bar, and reaching the top (t == 0) ends a refresh that is still running.
 */
package com.mivilor.main.cart;

import com.mivilor.main.view.PullToRefreshBase;

final class PullScrollListener implements PullToRefreshBase.OnPullBaseScrollChanged {

    final CartActivity2 activity;
    PullScrollListener(CartActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public final void onPullBaseScrollChanged(int l, int t, int oldl, int oldt) {
        activity.refreshBottomBar();

        if (t == 0) {
            // onRefreshComplete runs only while a refresh is active, so ordinary scrolls to the
            // top leave the header alone.
            if (activity.refreshScrollView.isRefreshing())
                activity.refreshScrollView.onRefreshComplete();
        } else {
            activity.refreshScrollView.getHeaderHeight();
        }
    }
}
