package com.mivilor.main.app.groupon.oclock;

import android.view.View;
import android.widget.AbsListView;

/**
 * The hour list's scroll: pins the time point of the rows on top (the adapter's sticky time view)
 * in the stick view above the list.
 */
final class StickyTimeScrollListener implements AbsListView.OnScrollListener {
    final OClockBuyFragment fragment;

    StickyTimeScrollListener(OClockBuyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        View timeView = fragment.adapter.getStickyTimeView(firstVisibleItem);
        if (timeView != null) {
            if (timeView.getParent() != fragment.stickView) {
                fragment.stickView.removeAllViews();
                fragment.stickView.addView(timeView);
            }
            fragment.stickView.setVisibility(View.VISIBLE);
        }
    }
}
