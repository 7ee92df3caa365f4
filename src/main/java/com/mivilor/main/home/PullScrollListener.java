/*
 * Reacts to scrolling of GiftPromotionActivity's pull-to-refresh grid. At the top (t is 0) it ends
 * any refresh still showing and calls onIndex(3); at any other offset it calls onIndex(2).
 */
package com.mivilor.main.home;

import com.mivilor.main.view.PullToRefreshBase;

final class PullScrollListener implements PullToRefreshBase.OnPullBaseScrollChanged {

  final GiftPromotionActivity activity;

  PullScrollListener(GiftPromotionActivity activity) {
    this.activity = activity;
  }

  @Override public final void onPullBaseScrollChanged(int l, int t, int oldl,
                                                      int oldt) {
    if (t == 0) {
      if (activity.pl_grid.isRefreshing()) {
        activity.pl_grid.onRefreshComplete();
      }
      activity.onIndex(3);
    } else {
      activity.onIndex(2);
      activity.pl_grid.getHeaderHeight();
    }
  }
}
