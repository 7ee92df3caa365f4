/*
 * Connects the pull-to-refresh gesture to the home screen: each refresh callback starts one reload
 * of the precision home page.
 */
package com.mivilor.main.home;

import com.mivilor.main.view.PullToRefreshBase;

/**
 * Pulling down reloads the home page.
 */
final class HomeRefreshListener implements PullToRefreshBase.OnRefreshListener {
    final HomeActivity activity;

    HomeRefreshListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRefresh() {
        activity.loadPrecisionHomePage();
    }
}
