/*
 * Connects the pull-to-refresh gesture on a FloatScrollView to the detail activity, so every pull
 * calls its refresh method.
 */
package com.mivilor.main.app.groupon.brandgroupon;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.mivilor.main.component.view.FloatScrollView;

final class PullRefreshListener implements PullToRefreshBase.OnRefreshListener<FloatScrollView> {
    final BrandGrouponDetailActivity activity;
    PullRefreshListener(BrandGrouponDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRefresh(PullToRefreshBase<FloatScrollView> pullToRefreshBase) {
        activity.refresh();
    }
}
