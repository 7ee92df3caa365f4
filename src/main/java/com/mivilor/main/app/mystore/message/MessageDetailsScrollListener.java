/*
 * Pages the details list. When scrolling comes to rest on the last row, it adds a loading footer
 * and requests the page held in the activity's pageIndex. The activity's loading flag lets only
 * one request run at a time. Once noMoreData is set, the footer is removed instead. Only the idle
 * state acts.
 */
package com.mivilor.main.app.mystore.message;

import android.widget.AbsListView;

final class MessageDetailsScrollListener implements
        android.widget.AbsListView.OnScrollListener {
    MessageDetailsScrollListener(final MessageDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onScroll(final AbsListView view, final int firstVisibleItem,
            final int visibleItemCount, final int totalItemCount) {

    }

    @Override
    public final void onScrollStateChanged(final AbsListView view,
            final int scrollState) {
        switch (scrollState) {
            case AbsListView.OnScrollListener.SCROLL_STATE_FLING:
                break;

            case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
                if (activity.noMoreData) {
                    // The footer is removed as soon as data runs out, on whatever page that is.
                    if (activity.listView.getFooterViewsCount() > 0) {
                        activity.listView.removeFooterView(activity.footerView);
                    }
                } else {
                    // Loading starts only when the last position is visible and pageIndex is not
                    // 1. For example, with 20 rows and no footer, a last visible position of 19
                    // equals getCount() minus 1.
                    if (view.getLastVisiblePosition() == view.getCount() - 1
                            && activity.pageIndex != 1) {
                        if (activity.listView.getFooterViewsCount() == 0) {
                            activity.listView.addFooterView(activity.footerView, null, false);
                        }
                        // Setting loading before the call keeps repeated idle events from
                        // requesting the same page twice; the flag has to be cleared again before
                        // the next page can load.
                        if (!activity.loading) {
                            activity.loading = true;
                            activity.loadMessages(activity.pageIndex);
                        }
                    }
                }
                break;

            case AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL:
                break;
            default:
                break;
        }
    }

    final MessageDetailsActivity activity;

}
