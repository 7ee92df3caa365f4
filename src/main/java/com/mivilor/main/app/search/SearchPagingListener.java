/*
 * Paging callback for the search result list. It asks SearchRequests for another page of products,
 * passing the fragment's page number, its handler and the fragment itself.
 */
package com.mivilor.main.app.search;

import com.mivilor.main.app.search.helper.SearchRequests;
import com.mivilor.main.app.search.view.SearchListView;

final class SearchPagingListener implements SearchListView.Pagingable {
    final SearchFragment fragment;

    SearchPagingListener(final SearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void loadNextPage() {
        // Example: with currentPage 3 and totalPage 3, 2 < 3, so a request goes out. With
        // currentPage 4, 3 < 3 is false, so nothing is requested.
        if (fragment.currentPage -1 < fragment.totalPage) {
            // 加载下一页数据
            SearchRequests.searchProducts(fragment.getActivity(), fragment.currentPage, fragment.handler
                    , SearchResourceIds.Id.interface_type_result, fragment);
        }
    }
}
