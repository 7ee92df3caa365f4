/*
 * Keeps a GrouponFragment's selected tab and its two tab indicators in step with a ViewPager, and
 * reports page changes to GrouponTracker. onPageScrollStateChanged stores the scroll state on the
 * fragment, and onPageSelected reads it back to decide whether to report.
 */
package com.mivilor.main.app.groupon;

import android.support.v4.view.ViewPager;

import com.mivilor.main.app.groupon.tracking.GrouponTracker;

final class GrouponPageChangeListener implements ViewPager.OnPageChangeListener {
    final GrouponFragment fragment;

    GrouponPageChangeListener(GrouponFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
        fragment.pageScrollState = state;
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public final void onPageSelected(int position) {
        // The index is stored first so both indicators below move to the same page; either
        // indicator may be null and is then skipped.
        fragment.selectedTab = position;
        if (fragment.tabIndicator != null)
            fragment.tabIndicator.setCurrentItem(fragment.selectedTab);
        if (fragment.floatIndicator != null)
            fragment.floatIndicator.setCurrentItem(fragment.selectedTab);
        //统计翻页事件
        if (fragment.pageScrollState == ViewPager.SCROLL_STATE_SETTLING) {
            // Tracked only while the pager is settling after a swipe. position + 1 makes the page number
            // one-based.
            GrouponTracker.trackCloseClick(String.valueOf(position + 1));
        }
    }
}
