/*
 * Pull-to-refresh handler for the native CMS page: each pull calls the page's loadData with 1 and
 * nothing else, whatever state the page is in.
 */
package com.mivilor.main.groupon;

import com.mivilor.main.view.PullToRefreshBase;

/**
 * Pull to refresh reloads the whole view.
 */
final class TabRefreshListener implements PullToRefreshBase.OnRefreshListener {
    final CmsNativeActivity activity;

    TabRefreshListener(final CmsNativeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRefresh() {
        activity.loadData(1);
    }
}
