package com.mivilor.main.app.groupon;

import android.support.v4.view.ViewPager;

import com.mivilor.main.app.groupon.tracking.GrouponTracker;

/**
 * Keeps the fragment's tab indicators in step with the pager and tracks page changes.
 */
final class GrouponPageChangeListener implements ViewPager.OnPageChangeListener {
    final GrouponFragment fragment;

    GrouponPageChangeListener(GrouponFragment grouponfragment) {
        super();
        fragment = grouponfragment;
    }

    @Override
    public final void onPageScrollStateChanged(int i) {
        // Stores the scroll state, not a page index. The value 2 is
        // ViewPager.SCROLL_STATE_SETTLING.
        fragment.pendingIndex = i;
    }

    @Override
    public final void onPageScrolled(int i, float f, int j) {
    }

    @Override
    public final void onPageSelected(int i) {
        fragment.selectedTab = i;
        if (fragment.tabIndicator != null)
            fragment.tabIndicator.setCurrentItem(fragment.selectedTab);
        if (fragment.floatIndicator != null)
            fragment.floatIndicator.setCurrentItem(fragment.selectedTab);
        //统计翻页事件
        if (fragment.pendingIndex == 2) {
            // Tracked only while the pager is settling after a swipe. i + 1 makes the page number
            // one-based.
            GrouponTracker.trackCloseClick(String.valueOf(i + 1));
        }
    }
}
