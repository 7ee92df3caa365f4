/*
 * Page listener for the image pager that records the selected page in activity.imageIndex. Scroll
 * events are ignored.
 */
package com.mivilor.main.app.groupon.detail;

import android.support.v4.view.ViewPager;

final class TabPageChangeListener implements ViewPager.OnPageChangeListener {

    final GrouponSummaryActivity activity;
    TabPageChangeListener(GrouponSummaryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        // The index is zero-based; for example, selecting the third image stores 2.
        activity.imageIndex = position;
    }

    @Override
    public void onPageScrollStateChanged(int state) {}

    @Override
    public void onPageScrolled(int position, float positionOffset,
                               int positionOffsetPixels) {}
}
