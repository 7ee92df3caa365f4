/*
 * Adds, for list-like views, the pull test and scroll handling that PullToRefreshBase leaves to
 * subclasses. The constructors make this object the scroll listener of the view built by the base
 * constructor. onScroll then detects the last row coming into view and forwards every event to the
 * caller's own listener, and isReadyForPull tells the base class when the list's top is showing.
 */
package com.mivilor.main.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;
import android.widget.Adapter;

/**
 * Pull-to-refresh around a list: a pull may start when the first row shows at the top, and the
 * OnLastItemVisibleListener is told once each time the last row scrolls into view. Scroll events
 * are passed on to the listener given to setOnScrollListener.
 */
public abstract class PullToRefreshAdapterViewBase<T extends AbsListView> extends PullToRefreshBase<T>
        implements AbsListView.OnScrollListener {

    /**
     * First visible index at the last report, or -1 after the end has left view. It stops repeat
     * reports while the first visible row stays the same.
     */
    private int lastSavedFirstVisibleItem = -1;
    private AbsListView.OnScrollListener onScrollListener;
    private PullToRefreshBase.OnLastItemVisibleListener onLastItemVisibleListener;

    public PullToRefreshAdapterViewBase(Context context) {
        super(context);
        refreshableView.setOnScrollListener(this);
    }

    public PullToRefreshAdapterViewBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        refreshableView.setOnScrollListener(this);
    }

    public final void setOnScrollListener(AbsListView.OnScrollListener listener) {
        onScrollListener = listener;
    }

    public final void setOnLastItemVisibleListener(PullToRefreshBase.OnLastItemVisibleListener listener) {
        onLastItemVisibleListener = listener;
    }

    /** Shows the view in place of the list while the list has no rows. */
    public void setEmptyView(View emptyView) {
        refreshableView.setEmptyView(emptyView);
    }

    @Override
    public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // The end is reached when the visible rows reach the total; for example, first 40 plus 10
        // visible equals 50. Scrolling back so the end is out of view resets the saved index, so
        // the next arrival reports again.
        if (onLastItemVisibleListener != null && visibleItemCount > 0
                && firstVisibleItem + visibleItemCount == totalItemCount
                && firstVisibleItem != lastSavedFirstVisibleItem) {
            lastSavedFirstVisibleItem = firstVisibleItem;
            onLastItemVisibleListener.onLastItemVisible();
        } else if (firstVisibleItem + visibleItemCount < totalItemCount) {
            lastSavedFirstVisibleItem = -1;
        }
        if (onScrollListener != null) {
            onScrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
        }
    }

    @Override
    public final void onScrollStateChanged(AbsListView view, int scrollState) {
        if (onScrollListener != null) {
            onScrollListener.onScrollStateChanged(view, scrollState);
        }
    }

    @Override
    protected boolean isReadyForPull() {
        final Adapter adapter = refreshableView.getAdapter();
        // With no adapter or no rows there is nothing to scroll, so a pull may start.
        if (adapter == null || adapter.isEmpty()) {
            return true;
        }
        if (refreshableView.getFirstVisiblePosition() <= 0) {
            final View first = refreshableView.getChildAt(0);
            if (first != null) {
                // The first row's top must be at or below the top padding, or at least not above
                // 0. With padding 8, a top of 8 allows a pull and a top of -5 does not. No child
                // yet means no pull.
                return first.getTop() >= refreshableView.getPaddingTop()
                        || first.getTop() >= 0;
            }
        }
        return false;
    }
}
