/*
 * Loads the next page of account logs when the balance list comes to rest with its last row
 * visible. It reads and updates paging state held on the activity.
 */
package com.mivilor.main.mystore;

import android.widget.AbsListView;

final class BalanceDetailScrollListener implements AbsListView.OnScrollListener {
    final BalanceDetailActivity activity;
    BalanceDetailScrollListener(BalanceDetailActivity balanceDetailActivity) {
        super();
        activity = balanceDetailActivity;
    }
    public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {}

    public final void onScrollStateChanged(AbsListView view, int scrollState) {
        switch (scrollState) {
            default:
                return;
            // 0 is AbsListView's idle state; other states return without loading.
            case 0:
                if (activity.accountLogs.size() >= activity.totalSize) return;
                if (activity.listView.getFooterViewsCount() <= 0) return;
                if (view.getLastVisiblePosition() != view.getCount() - 1) return;//最后一个数据是否可见
                // The loadingMore flag is set before the request, so a second idle event cannot
                // start a duplicate load.
                if (activity.loadingMore) return;
                activity.currentPage = (1 + activity.currentPage);
                activity.loadingMore = true;
                activity.loadAccountLogs();
        }
    }
}
