package com.mivilor.main.app.groupon;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.mivilor.main.component.view.FloatScrollView;

/**
 * Pull to refresh on the group-buy home: requests the index again.
 */
final class PullRefreshListener implements PullToRefreshBase.OnRefreshListener<FloatScrollView> {
    final GrouponFragment fragment;

    PullRefreshListener(GrouponFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh(PullToRefreshBase<FloatScrollView> refreshView) {
        fragment.loadGrouponIndex();
    }
}
