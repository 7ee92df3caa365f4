/*
 * Scroll listener for the activity detail list that does two jobs on every scroll callback. It
 * asks for the next page when the last row is on screen. It also shows or hides the floating tab
 * bar by comparing the header's screen position with the tab bar's.
 */
package com.mivilor.main.app.baby;

import android.view.View;
import android.widget.AbsListView;

final class BabyActivityScrollListener implements AbsListView.OnScrollListener {

  final BabyActivityDetailActivity activity;

  BabyActivityScrollListener(BabyActivityDetailActivity activity) {
    this.activity = activity;
  }

  public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    // first + visible == total means the last row is visible; for example, rows 10 to 19 shown out
    // of 20 gives 10 + 10 == 20. No request is made past totalPage or while activity.loading is
    // set.
    if (firstVisibleItem + visibleItemCount == totalItemCount && activity.currPage < activity.totalPage) {
      if (!activity.loading) {
        activity.loadActivity(activity.activityId, activity.sortType, activity.currPage + 1);
      }
    }
    // Each array receives absolute screen x and y; index 1, the y coordinate, is compared below.
    final int[] headerLoc = new int[2];
    final int[] btnLoc = new int[2];
    activity.headerView.getLocationOnScreen(headerLoc);
    activity.floatingTabLayout.getLocationOnScreen(btnLoc);
    // The floating tabs show only after the header scrolls above them and the activity status is 1. The
    // status must be non-null here.
    if (headerLoc[1] < btnLoc[1] && activity.activityVO.getStatus().intValue() == 1) {
      activity.floatingTabLayout.setVisibility(View.VISIBLE);
    } else {
      activity.floatingTabLayout.setVisibility(View.GONE);
    }
  }

  public final void onScrollStateChanged(AbsListView view, int scrollState) {
    // ignore
  }
}
