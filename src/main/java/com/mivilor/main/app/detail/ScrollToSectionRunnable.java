/*
 * Scrolls the activity's scrollView so sectionView's bottom lines up relative to headerView and
 * footerView, moving on from the current scroll position.
 */
package com.mivilor.main.app.detail;

import android.view.View;

final class ScrollToSectionRunnable implements Runnable {
  final ChooseSerialsActivity activity;
  final View sectionView;
  final View headerView;
  final View footerView;

  ScrollToSectionRunnable(ChooseSerialsActivity activity, View sectionView, View headerView, View footerView) {
    this.activity = activity;
    this.sectionView = sectionView;
    this.headerView = headerView;
    this.footerView = footerView;
  }

  @Override
  public final void run() {
    // Positions are read when the runnable runs and are zero before layout. Example: section
    // bottom 900, header top 100 and footer bottom 200 give 600, which is added to scrollY.
    int value = sectionView.getBottom() - headerView.getTop() - footerView.getBottom();
    activity.scrollView.scrollTo(0, value + activity.scrollView.getScrollY());
  }
}
