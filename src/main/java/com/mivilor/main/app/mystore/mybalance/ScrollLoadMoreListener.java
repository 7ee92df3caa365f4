/*
 * Drives paging for the balance log list by reading and writing the fragment's shared state:
 * accountLogs, totalCount, loading and loadingMore. onScroll is left empty, and all the work
 * happens when scrolling settles.
 */
package com.mivilor.main.app.mystore.mybalance;

import android.widget.AbsListView;

final class  ScrollLoadMoreListener implements AbsListView.OnScrollListener {
    final MyBalanceFragment fragment;

    ScrollLoadMoreListener(final MyBalanceFragment myBalanceFragment) {
        super();
        this.fragment = myBalanceFragment;
    }

    @Override
    public final void onScroll(AbsListView absListView, int firstVisibleItem,
                               int visibleItemCount, int totalItemCount) {
    }

    @Override
    public final void onScrollStateChanged(AbsListView view, int scrollState) {
        // Case 0 is SCROLL_STATE_IDLE, so the check runs once per stop rather than on every scroll
        // frame.
        switch (scrollState) {
            case 0:
                // Load the next page once scrolling stops on the last row and more logs remain
                if (this.fragment.accountLogs.size() >= this.fragment.totalCount
                        || this.fragment.balanceListView.getFooterViewsCount() <= 0
                        || view.getLastVisiblePosition() != view.getCount() - 1
                        || this.fragment.loading) {
                    break;
                }
                // Raising loading before togglePopup makes later idle events skip, which prevents
                // duplicate page requests.
                this.fragment.loading = true;
                this.fragment.loadingMore = true;
                this.fragment.togglePopup();
                break;
        }
    }
}
