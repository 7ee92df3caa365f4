/*
 * Scroll listener that drives paging for SearchListView. When the last row becomes visible, no
 * load is in flight and a listener is set, it sets loading and clears loadMoreEnabled, then calls
 * onLoadMore once. It calls showFooter on every scroll while paging was enabled.
 */
package com.mivilor.main.app.search.view;

import android.widget.AbsListView;

final class SearchScrollListener implements AbsListView.OnScrollListener{
    final SearchListView listView;

    SearchScrollListener(SearchListView listView){
        this.listView = listView;
    }

    @Override
    public final void onScroll(AbsListView view, int firstVisibleItem,
                         int visibleItemCount, int totalItemCount) {
        if(listView.loadMoreEnabled) {//已翻页
            // The empty branch means no action until the end of the list is visible, no load is
            // running and a listener exists.
            if (firstVisibleItem + visibleItemCount != totalItemCount || listView.loading || listView.loadMoreListener == null) {
            } else {
                listView.loading = true;
                // Clearing the flag stops further calls while the list stays at the bottom; the
                // list must turn it back on before another page can load.
                listView.loadMoreEnabled = false;
                listView.loadMoreListener.onLoadMore();
            }
            // Still runs on the call that started the load, because loadMoreEnabled was checked
            // before it was cleared.
            listView.showFooter();
        }
    }

    @Override
    public final void onScrollStateChanged(AbsListView view, int scrollState) {

    }

}
