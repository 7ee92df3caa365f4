package com.mivilor.main.app.baby;

import android.view.View;
import android.widget.AbsListView;

/**
 * Loads the next page when the list bottom comes into view, and toggles the back-to-top button.
 */
final class BabyActivityScrollListener implements AbsListView.OnScrollListener {

  final BabyActivityDetailActivity activity;

  BabyActivityScrollListener(BabyActivityDetailActivity activity) {
    this.activity = activity;
  }

  public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    // This fires when the last item is visible and pages remain. The loading flag prevents
    // duplicate requests; on page 2 of 3, page 3 is requested once.
    if (firstVisibleItem + visibleItemCount == totalItemCount && activity.currentPage < activity.totalPages) {
      if (!activity.loading) {
        activity.currentPage = activity.currentPage + 1;
        activity.loadPhotos(activity.params, activity.activityId, activity.currentPage);
      }
    }
    final int[] headerLoc = new int[2];
    final int[] btnLoc = new int[2];
    activity.headerView.getLocationOnScreen(headerLoc);
    activity.backToTopButton.getLocationOnScreen(btnLoc);
    // The button shows only after the header scrolls above it and the activity status is 1. The
    // status must be non-null here.
    if (headerLoc[1] < btnLoc[1] && activity.activityInfo.getStatus().intValue() == 1) {
      activity.backToTopButton.setVisibility(View.VISIBLE);
    } else {
      activity.backToTopButton.setVisibility(View.GONE);
    }
  }

  public final void onScrollStateChanged(AbsListView view, int scrollState) {
    // ignore
  }
}
