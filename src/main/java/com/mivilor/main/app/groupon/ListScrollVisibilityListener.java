/*
 * Toggles the fragment's back-to-top button as the list scrolls, using only the index of the first
 * visible row.
 */
package com.mivilor.main.app.groupon;

import android.view.View;
import android.widget.AbsListView;

/**
 * 下滑列表，显示回到顶部按钮.
 *
 */
final class ListScrollVisibilityListener implements AbsListView.OnScrollListener {
    final GrouponHomeCategoryFragment fragment;

    ListScrollVisibilityListener(final GrouponHomeCategoryFragment fragment1) {
        fragment = fragment1;
    }

    /**
     * Scroll state changes need no handling, because visibility depends only on position.
     */
    @Override
    public final void onScrollStateChanged(final AbsListView view, final int scrollState) {

    }

    @Override
    public final void onScroll(final AbsListView view, final int firstVisibleItem, final int visibleItemCount,
                               final int totalItemCount) {
        // The button shows once row index 10 reaches the top: firstVisibleItem 9 hides it and 10
        // shows it.
        if (firstVisibleItem >= 10) {
            fragment.toTopButton.setVisibility(View.VISIBLE);
        } else {
            fragment.toTopButton.setVisibility(View.GONE);
        }
    }
}
