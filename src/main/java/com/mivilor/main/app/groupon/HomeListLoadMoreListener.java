/*
 * Fetches the next page when the list reaches its end, choosing the request by the adapter's
 * layout type.
 */
package com.mivilor.main.app.groupon;

import com.mivilor.main.app.groupon.view.GrouponHomeListView;

/**
 * 列表加载更多监听.
 *
 */
final class HomeListLoadMoreListener implements GrouponHomeListView.LoadMoreListener {
    final GrouponHomeCategoryFragment fragment;

    HomeListLoadMoreListener(final GrouponHomeCategoryFragment fragment1) {
        fragment = fragment1;
    }

    @Override
    public final void onLoadMore() {
        //按列表类型加载下一页
        if (fragment.adapter.layoutType() == 3) {
            // Type 3 requests brands and type 6 requests products; any other type loads nothing.
            fragment.requestBrandList();
        } else if (fragment.adapter.layoutType() == 6) {
            fragment.requestProductList();
        }
    }
}
