/*
 * Callback that SearchScrollListener calls once when the end of the list comes into view and the
 * next page should be fetched.
 */
package com.mivilor.main.app.search.view;

/**
 * 滚动加载监听
 */
public interface LoadMoreListener {
    public void onLoadMore();
}
