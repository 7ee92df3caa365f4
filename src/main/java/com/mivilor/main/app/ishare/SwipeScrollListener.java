package com.mivilor.main.app.ishare;

import android.widget.AbsListView;

/**
 * Tells the swipe handling when the list scrolls, so open rows close while it moves.
 */
final class SwipeScrollListener implements AbsListView.OnScrollListener {
    final SwipeTouchListener touchListener;

    SwipeScrollListener(SwipeTouchListener swipeTouchListener) {
        touchListener = swipeTouchListener;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        touchListener.onScrollStateChanged(scrollState);
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }
}
