/*
 * Scroll listener that loads the next page of orders when scrolling stops with the last list item
 * visible.
 */
package com.mivilor.main.app.mystore;

import android.widget.AbsListView;

final class MyOrderScrollListener implements AbsListView.OnScrollListener {
    final MyOrderListActivity activity;

    MyOrderScrollListener(MyOrderListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }

    @Override
    @SuppressWarnings("ConstantConditions")
    public final void onScrollStateChanged(AbsListView view, int scrollState) {
        switch (scrollState) {
            case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
                // All three conditions must hold: fewer orders loaded than totalNum, a footer
                // attached, and the last item visible. For example, 10 of 25 loaded with the last
                // row shown starts a load, while 25 of 25 does not.
                if (activity.orderList.size() < activity.totalNum && activity.orderListView.getFooterViewsCount() > 0 && view.getLastVisiblePosition() == view.getCount() - 1) {
                    // The load is skipped while activity.loading is set. Otherwise the activity is
                    // marked as loading, then the footer is shown, then loadOrderCount runs, in
                    // that order.
                    if (!activity.loading) {
                        activity.markLoading();
                        activity.showLoadingFooter();
                        activity.loadOrderCount();
                    }
                }
        }
    }
}
