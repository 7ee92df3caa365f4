/*
 * Requests the next page once scrolling stops with the last row visible.
 */
package com.mivilor.main.foodcabinet;

import android.widget.AbsListView;

final class LoadMoreScrollListener implements AbsListView.OnScrollListener {
    private boolean isAtBottom;
    final FoodCabinetActivity activity;

    LoadMoreScrollListener(FoodCabinetActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Records whether the last row is on screen; e.g. first 10, 5 visible, 15 total gives 15
        // == 15, true. An empty list never counts.
        isAtBottom = totalItemCount > 0 && firstVisibleItem + visibleItemCount == totalItemCount;
    }

    @Override
    public final void onScrollStateChanged(AbsListView view, int scrollState) {
        if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE
            && isAtBottom && activity.productListView.getFooterViewsCount() != 0) {
            activity.loadNextPage();
        }
    }
}
