package com.mivilor.main.mystore.order;

import android.widget.AbsListView;

/**
 * Loads the next page of orders when the idle list rests on its last row, the loading footer is
 * shown, fewer orders are held than the server total and no page is loading.
 */
final class OrderListScrollListener implements AbsListView.OnScrollListener {
    final MyOrderBamboo activity;

    OrderListScrollListener(MyOrderBamboo activity) {
        this.activity = activity;
    }

    @Override
    public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }

    @Override
    public final void onScrollStateChanged(AbsListView view, int scrollState) {
        if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE
                && activity.list.size() < activity.totalOrderNum
                && activity.orderListView.getFooterViewsCount() > 0
                && view.getLastVisiblePosition() == view.getCount() - 1
                && !activity.isLoading) {
            activity.isLoading = true;
            activity.hasRefreshMoreData = true;
            activity.loadOrders();
        }
    }
}
