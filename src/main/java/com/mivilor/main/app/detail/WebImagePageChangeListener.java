/*
 * Forwards each page selection from the pager to selectTab on the activity, so the selected tab
 * follows the swiped page. Scroll events are ignored.
 */
package com.mivilor.main.app.detail;

import android.support.v4.view.ViewPager;

final class WebImagePageChangeListener implements ViewPager.OnPageChangeListener {
  final ProductWebActivity activity;

  WebImagePageChangeListener(ProductWebActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onPageScrollStateChanged(int arg0) {
  }

  @Override
  public final void onPageScrolled(int arg0, float arg1, int arg2) {
  }

  @Override
  public final void onPageSelected(int position) {
    activity.selectTab(position);
  }
}
