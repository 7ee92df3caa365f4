package com.mivilor.main.mystore;

import android.widget.AbsListView;

/**
 * Loads the next page of the points log when the idle list rests on its last row while fewer
 * entries are shown than the server total.
 */
final class UserPointsScrollListener implements AbsListView.OnScrollListener {
    final UserPointsActivity activity;

    UserPointsScrollListener(UserPointsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }

    @Override
    public final void onScrollStateChanged(AbsListView view, int scrollState) {
        if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE
                && view.getLastVisiblePosition() == view.getCount() - 1
                && activity.pointLogs.size() < activity.totalSize) {
            activity.loadPointLogs();
        }
    }
}
