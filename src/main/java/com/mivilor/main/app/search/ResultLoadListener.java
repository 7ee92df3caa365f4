/*
 * Requests the next page of search results when the list asks to load more, while pages remain.
 */
package com.mivilor.main.app.search;

import com.mivilor.main.app.search.view.LoadMoreListener;

final class ResultLoadListener implements LoadMoreListener {
	final SearchFragment fragment;

	ResultLoadListener(SearchFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onLoadMore() {
		// currentPage is the page to fetch next: with totalPage 3, currentPage 3 passes (2 < 3)
		// and currentPage 4 stops.
		if (fragment.currentPage - 1 < fragment.totalPage) {
			fragment.requestData("searchProductsOnly", fragment.currentPage, SearchResourceIds.Id.interface_type_result);
		}
	}
}
