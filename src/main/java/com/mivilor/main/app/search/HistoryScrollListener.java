/*
 * Scroll listener that shows the floating bought-products title once the in-list title has
 * scrolled above it, giving a sticky header.
 */
package com.mivilor.main.app.search;

import android.view.View;
import android.widget.AbsListView;

final class HistoryScrollListener implements AbsListView.OnScrollListener {
    final SearchHistoryActivity activity;

    HistoryScrollListener(SearchHistoryActivity searchHistoryActivity) {
        activity = searchHistoryActivity;
    }
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // getLocationInWindow fills [x, y], so index 1 holds each view's top in window
        // coordinates.
        int titleViewLeftTopLoation[] = new int[2];
        activity.boughtTitle.getLocationInWindow(titleViewLeftTopLoation);
        int floatTitleViewLeftTopLoation[] = new int[2];
        activity.floatBoughtTitle.getLocationInWindow(floatTitleViewLeftTopLoation);


        // For example, an in-list title at y=120 and a floating title at y=200 show the floating
        // title; it stays hidden while there are no result items.
        if (titleViewLeftTopLoation[1] < floatTitleViewLeftTopLoation[1] && activity.resultItems.size() > 0) {
            activity.floatBoughtTitle.setVisibility(View.VISIBLE);
        } else {
            activity.floatBoughtTitle.setVisibility(View.GONE);
        }
    }

    public void onScrollStateChanged(AbsListView absListView, int scrollState) {
    }

}
