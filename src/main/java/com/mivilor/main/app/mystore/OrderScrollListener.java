/*
 * Loads more orders when the user stops scrolling at the end of the list; onScroll is empty, so
 * nothing happens while the list is still moving.
 */
package com.mivilor.main.app.mystore;

import android.widget.AbsListView;

final class OrderScrollListener implements AbsListView.OnScrollListener {
    final MyOrderFragment fragment;

    OrderScrollListener(final MyOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onScroll(final AbsListView view, final int firstVisibleItem,
                               final int visibleItemCount, final int totalItemCount) {
    }

    @Override
    public final void onScrollStateChanged(final AbsListView view, final int scrollState) {
        switch (scrollState) {
            case SCROLL_STATE_IDLE:
                // A load needs fewer orders held than totalCount plus extraCount, a footer still
                // attached, the last row visible and no load running. With 20 held, totalCount 38
                // and extraCount 2, 20 < 40, so a load starts. currentPage is advanced before
                // loadOrders is called.
                if (fragment.orders.size() < fragment.totalCount + fragment.extraCount
                    && fragment.orderListView.getFooterViewsCount() > 0
                    && view.getLastVisiblePosition() == view.getCount() - 1
                    && !fragment.loading) {
                    fragment.currentPage++;
                    fragment.loadOrders();
                }
                break;
            default:
                break;
        }
    }
}
