/*
 * Keeps the detail activity's tab state in step with the pager: when a page is selected it records
 * the index, moves both tab indicators to it, and, if the floating indicator is showing, scrolls
 * the screen to the indicator.
 */
package com.mivilor.main.app.groupon.brandgroupon;

import android.support.v4.view.ViewPager;

import com.mivilor.main.app.groupon.tracking.GrouponTracker;

final class DetailPageChangeListener implements ViewPager.OnPageChangeListener {
    final BrandGrouponDetailActivity activity;
    DetailPageChangeListener(BrandGrouponDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPageScrollStateChanged(int arg0) {

    }

    @Override
    public final void onPageScrolled(int arg0, float arg1, int arg2) {

    }

    @Override
    public final void onPageSelected(int arg0) {
        // Tracking uses a 1-based number, so page 0 is sent as "1".
        GrouponTracker.trackBrandTabSelected(String.valueOf(arg0 + 1));
        // 页面滑动完成时取得当前页面
        activity.currentTab = arg0;
        // 刷新指示器
        if (activity.headerIndicator != null) {
            activity.headerIndicator.setCurrentItem(activity.currentTab);
        }

        if (activity.floatIndicator != null) {
            activity.floatIndicator.setCurrentItem(activity.currentTab);
        }

        int tabCount = activity.tabCount;
        if(activity.floatIndicatorShown) {
            BrandGrouponDetailActivity.scrollToIndicator(activity);
        }
    }

}
