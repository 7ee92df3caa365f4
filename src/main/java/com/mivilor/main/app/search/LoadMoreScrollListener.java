/*
 * Starts loading the fragment's next page of search-promotion results when a list scroll comes to
 * rest on the last row and the fragment holds fewer products than its reported total.
 */
package com.mivilor.main.app.search;

import android.widget.AbsListView;

import com.mivilor.main.R;

/**
 * 滑到底部且还有未加载的商品时，加载下一页
 */
final class LoadMoreScrollListener implements AbsListView.OnScrollListener {
    final NYuanNJianFragment fragment;

    LoadMoreScrollListener(NYuanNJianFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (scrollState == SCROLL_STATE_IDLE
                && fragment.products.size() < fragment.totalSize
                && view.getLastVisiblePosition() == view.getCount() - 1
                && !fragment.loading) {
            // The flag is set before the request. Until the fragment resets it, this listener
            // sends no further request, so repeated idle events at the bottom cannot start a
            // second load.
            fragment.loading = true;
            fragment.requestData("getSearchPromotionPage", fragment.currentPage, R.id.interface_type_result);
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }
}
