/*
 * Requests the current page of products when the list is scrolled to its last item and fewer
 * products are shown than the fragment's totalCount.
 */
package com.mivilor.main.app.groupon;

import android.widget.AbsListView;

import com.mivilor.main.app.groupon.util.GrouponRequests;

final class ProductScrollListener implements AbsListView.OnScrollListener {
    final GrouponProductFragment fragment;

    ProductScrollListener(GrouponProductFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (((firstVisibleItem + visibleItemCount) == totalItemCount) && !fragment.loadingMore) {
            // Footer rows are not products. For example, 21 items with one footer count as 20,
            // which is below a totalCount of 50, so a request is sent. loadingMore is set first so
            // that repeated onScroll calls skip the request until it is cleared.
            int count = totalItemCount - fragment.productListView.getFooterViewsCount();
            if (count < fragment.totalCount) {
                fragment.loadingMore = true;
                GrouponRequests.requestMobilePage(fragment.handler, fragment.currentPage, fragment.pageSize, fragment.categoryId, fragment.sortType, fragment.fragmentType);
            }
        }
    }

    @Override
    public final void onScrollStateChanged(AbsListView view, int scrollState) {

    }
}
