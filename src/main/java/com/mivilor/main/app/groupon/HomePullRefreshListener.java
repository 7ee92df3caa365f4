/*
 * Reloads the whole page on pull-to-refresh. It drops paging state and items, asks the parent
 * GrouponFragment to refresh, requests the hourly groupon again only when this tab has one, then
 * loads list data and reports the refresh to the fragment.
 */
package com.mivilor.main.app.groupon;

import android.support.v4.app.Fragment;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

/**
 * 下拉刷新时重载整个页面.
 *
 */
final class HomePullRefreshListener implements PullToRefreshBase.OnRefreshListener<ListView> {
    final GrouponHomeCategoryFragment fragment;
    final Fragment parentFragment;

    HomePullRefreshListener(final GrouponHomeCategoryFragment fragment1, final Fragment parentFragment) {
        fragment = fragment1;
        this.parentFragment = parentFragment;
    }

    @Override
    public final void onRefresh(final PullToRefreshBase<ListView> refreshView) {
        // A refresh is ignored while a load-more is running, so paging is not reset under a page
        // load in progress.
        if (fragment.loadingMore) {
            return;
        }
        fragment.resetPaging();
        fragment.clearItems();
        ((GrouponFragment) parentFragment).refreshData();
        if (fragment.hasHourBuy) {
            fragment.requestHourBuyGroupon();
        }
        fragment.loadListData();
        fragment.onRefreshRequested();
    }
}
