/*
 * Passes the search list's load-more callback on to the owning result list's activity, which loads
 * the next page of results.
 */
package com.mivilor.main.app.nativecms.o2o.search.ui;

import com.mivilor.main.app.nativecms.o2o.search.view.SearchListView;

/**
 * 列表加载更多回调函数。
 */
final class ResultListLoadMoreListener implements SearchListView.OnLoadMoreListener {
	
	final SearchResultList owner;
	
	/**
     * 构造列表加载更多。
     * 
     * @param searchResultList 搜索结果列表
     */
	ResultListLoadMoreListener(SearchResultList searchResultList) {
		owner = searchResultList;
	}
	
	@Override
    public void onLoadMore() {
		owner.activity.loadNextPage();
    }
}
