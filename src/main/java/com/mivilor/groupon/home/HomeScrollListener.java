/*
 * Receives home scroll-position changes. The callback body is empty, so scrolling triggers
 * nothing.
 */
package com.mivilor.groupon.home;

import com.mivilor.main.view.PullToRefreshBase;

final class HomeScrollListener implements PullToRefreshBase.OnPullBaseScrollChanged {
    final HomeActivity activity;

    HomeScrollListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPullBaseScrollChanged(int l, int t, int oldl, int oldt) {

    }
}
