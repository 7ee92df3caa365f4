/*
 * Scroll listener for the view-pager fragment's list. While adapter.b() is true, it requests the
 * next page at the bottom of the list, guarded by the shared loading flag. Otherwise it drops the
 * loading footer and calls refreshListView.a with refreshMode.
 */
package com.mivilor.main.app.groupon.oclock;

import android.widget.AbsListView;


final class PagingScrollListener implements AbsListView.OnScrollListener {

    final OClockViewPagerFragment fragment;

    PagingScrollListener(OClockViewPagerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // With adapter.b() true and totalItemCount 0, neither branch runs.
        if(fragment.adapter.b() && totalItemCount > 0) {

            // loading is raised before loadPage so scroll callbacks that arrive before the page
            // returns don't request it again.
            if ((firstVisibleItem + visibleItemCount == totalItemCount) && !fragment.loading) {
                // 如果列表当前已经是列表底部，且还有更多数据
                fragment.loading = true;
                // Requests the next page, currentPage + 1.
                fragment.loadPage();
            }

        } else if(!fragment.adapter.b()) {
            // When exactly two footers are attached, removing one leaves fewer than two, so later
            // callbacks skip this block.
            if(fragment.listView.getFooterViewsCount() >= 2){
                fragment.listView.removeFooterView(fragment.loadingView);
                fragment.refreshListView.a(fragment.refreshMode);
            }
        }
    }
}
