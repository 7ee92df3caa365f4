/*
 * Restarts the home page on pull-to-refresh. It resets paging and items, cancels any pending home,
 * product-list and brand-list requests, then requests the home page again and reports the refresh
 * to the fragment.
 */
package com.mivilor.main.app.groupon;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.mivilor.main.core.net.manager.NetworkRequester;
import com.mivilor.main.core.net.request.RequestBuilder2;

/**
 * 下拉刷新，刷新整个页面.
 *
 */
final class HomeRefreshListener implements PullToRefreshBase.OnRefreshListener<ListView> {
    final GrouponHomeCategoryFragment fragment;

    HomeRefreshListener(final GrouponHomeCategoryFragment fragment1) {
        fragment = fragment1;
    }

    @Override
    public final void onRefresh(final PullToRefreshBase<ListView> refreshView) {
        // Returns early while more items are still loading, leaving paging and items untouched.
        if (fragment.loadingMore) {
            return;
        }
        fragment.resetPaging();
        fragment.clearItems();
        // The cancels are issued before requestHomePage, so the new request is not itself among
        // those cancelled.
        NetworkRequester.cancel(RequestBuilder2.build("/groupon/findGrouponMobileHomePage"));  //移动端团购首页
        NetworkRequester.cancel(RequestBuilder2.build("groupon/findGrouponMobilePage"));  //团购商品列表
        NetworkRequester.cancel(RequestBuilder2.build("/groupon/findGrouponBrandPage")); //品牌团
        fragment.requestHomePage();
        fragment.onRefreshRequested();
    }
}
