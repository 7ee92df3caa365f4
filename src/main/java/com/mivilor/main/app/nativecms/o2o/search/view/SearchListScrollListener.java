/*
 * Scroll listener that SearchListView.setOnLoadMoreListener installs; it reads and writes the
 * list's package fields. Overscroll dragging is allowed only while the list sits at its very top,
 * and the next page is requested when the last item comes into view.
 */
package com.mivilor.main.app.nativecms.o2o.search.view;

import android.widget.AbsListView;

import com.mivilor.main.component.dialog.UiUtils;
import com.mivilor.main.core.util.NetworkUtil;

final class SearchListScrollListener implements AbsListView.OnScrollListener {

    int scrollState;


    final SearchListView listView;

    SearchListScrollListener(SearchListView searchListView) {
        listView = searchListView;
    }

    @Override
    public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // setOnItemTouchListener must have been called first, since touchListener is used on every
        // scroll callback.
        if (firstVisibleItem == 0 && view.getChildAt(0) != null
                && view.getChildAt(0).getTop() == 0) {
            listView.touchListener.setOverscrollEnabled(true);
        } else {
            listView.touchListener.setOverscrollEnabled(false);
        }

        if (listView.loadMoreEnabled) {
            int lastItem = firstVisibleItem + visibleItemCount;
            if (NetworkUtil.isNetworkAvailable(listView.getContext())) {
                // loadMoreEnabled is turned off before the callback, so later scrolls make no
                // request until setLoadMoreEnabled(true) is called again.
                if (0 == totalItemCount - lastItem && !listView.loading && null != listView.loadMoreListener) {
                    listView.loading = true;
                    listView.loadMoreEnabled = false;
                    listView.loadMoreListener.onLoadMore();
                }
            } else {
                UiUtils.showToastMessage("网络连接已断开");
            }
            listView.showFooter();
        }
    }

    @Override
    public final void onScrollStateChanged(AbsListView view, int scrollState) {
        this.scrollState = scrollState;
    }

}
