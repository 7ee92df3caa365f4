/*
 * Handles pull-to-refresh on the home screen by re-running the home index request.
 */
package com.mivilor.groupon.home;

import com.mivilor.main.view.PullToRefreshBase;

final class HomeRefreshListener implements PullToRefreshBase.OnRefreshListener {
    final HomeActivity activity;

    HomeRefreshListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRefresh() {
        activity.loadFlashIndexView();
    }
}
