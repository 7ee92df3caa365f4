/*
 * On a pull-up gesture, resets the activity's three refresh labels and asks for the next page of
 * growth records; the activity's result handler later ends the refresh animation.
 */
package com.mivilor.main.mystore.vip;

import com.mivilor.main.view.PullToRefreshBase;

final class VipDetailRefreshListener implements PullToRefreshBase.OnRefreshListener {

    final MyVipDetailActivity detailActivity;

    VipDetailRefreshListener(final MyVipDetailActivity myVipDetailActivity) {
        this.detailActivity = myVipDetailActivity;
    }

    @Override
    public final void onRefresh() {
        detailActivity.refreshLayout.setRefreshingLabel("加载中...");
        detailActivity.refreshLayout.setPullLabel("上拉加载更多");
        detailActivity.refreshLayout.setReleaseLabel("松开加载更多");
        detailActivity.loadExpDetails();

    }
}
