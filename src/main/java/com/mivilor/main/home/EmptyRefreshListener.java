/*
 * Pull-to-refresh listener for GiftPromotionActivity whose onRefresh is empty, so the gesture
 * triggers no reload.
 */
package com.mivilor.main.home;

import com.mivilor.main.view.PullToRefreshBase;

final class EmptyRefreshListener implements PullToRefreshBase.OnRefreshListener {

  final GiftPromotionActivity activity;

  EmptyRefreshListener(GiftPromotionActivity activity) {
    this.activity = activity;
  }

  @Override public final void onRefresh() {
  }
}
