package com.mivilor.main.groupon;

import com.mivilor.main.view.PullToRefreshBase;

/**
 * A pull reloads the chosen day's first page; the pull's own header shows meanwhile.
 */
final class GrouponSoonRefreshListener implements PullToRefreshBase.OnRefreshListener {
    final GrouponSoonActivity activity;

    GrouponSoonRefreshListener(GrouponSoonActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRefresh() {
        activity.setSlideEnabled(false);
    }
}
