/*
 * On a pull-to-refresh gesture, prefetches common data and schedules a cart reload with no
 * selection map, the same pair of calls the update and delete handlers make on success.
 */
package com.mivilor.main.app.cart;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.mivilor.main.component.view.FloatScrollView;
import com.mivilor.main.core.util.AppUtils;

/**
 * 下拉刷新监听
 */
final class CartRefreshListener implements PullToRefreshBase.OnRefreshListener<FloatScrollView> {
    final CartFragment fragment;

    CartRefreshListener(CartFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh(PullToRefreshBase<FloatScrollView> pullToRefreshBase) {
        AppUtils.prefetchCommonData();
        fragment.refreshCartDelayed(null);
    }
}
