/*
 * Loads the next page of products when the fragment's list is scrolled to its last item, using the
 * fragment's current filters, page index and page size.
 */
package com.mivilor.main.app.groupon;

import android.widget.AbsListView;

import com.mivilor.main.app.groupon.api.GrouponPageLoader;

final class ScrollLoadListener implements AbsListView.OnScrollListener {

    final GrouponProductFragment fragment;

    ScrollLoadListener(final GrouponProductFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onScrollStateChanged(AbsListView view, int scrollState) {

    }

    @Override
    public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Holds only when the last visible item is the list's last item.
        if (firstVisibleItem + visibleItemCount == totalItemCount) {
            // Footers are not counted against totalCount, e.g. 20 rows plus 1 footer with
            // totalCount 50 loads more, while 50 rows loads nothing.
            if (!fragment.loadingMore && (totalItemCount - fragment.listView.getFooterViewsCount() < fragment.totalCount)) {
                fragment.beginLoadMore();

                GrouponPageLoader.loadProducts(fragment.handler, fragment.categoryId, fragment.provinceId,
                        fragment.pageIndex, fragment.pageSize, fragment.sortType);
            }
        }
    }
}
