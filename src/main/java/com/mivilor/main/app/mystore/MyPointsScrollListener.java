/*
 * Scroll listener that asks the points fragment for more log entries once the list has been
 * scrolled to its end.
 */
package com.mivilor.main.app.mystore;

import android.widget.AbsListView;

import com.mivilor.main.core.util.NetworkUtil;
import com.mivilor.main.core.util.UiHelper;

final class MyPointsScrollListener implements AbsListView.OnScrollListener {
    final MyPointsFragment fragment;

    MyPointsScrollListener(MyPointsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // This check runs on every scroll callback, not only when scrolling stops. For example,
        // first item 5 plus 10 visible equals 15 total, so the end is showing, and a load starts
        // only while fewer than totalNum logs are held.
        if (fragment.pointLogs.size() < fragment.totalNum && firstVisibleItem + visibleItemCount == totalItemCount) {
            if (!fragment.loading) {
                // With no network, only a toast appears and the loading flag is not set, so the
                // next scroll tries again.
                if (NetworkUtil.isNetworkAvailable(fragment.getActivity())) {
                    MyPointsFragment.setLoadingFlag(fragment);
                    fragment.togglePopup();
                } else UiHelper.showToastResource(R.string.mystore_net_null);
            }
        }
    }
}
