/*
 * Page listener for the vertical pager. Selecting page 1 shows the detail tabs, and selecting page
 * 0 restores the summary controls. It also reveals the chat button while the pages are being
 * dragged.
 */
package com.mivilor.main.app.groupon.detail;

import com.mivilor.main.app.groupon.tracking.GrouponTracker;
import com.mivilor.main.component.view.VerticalViewPager;

final class SummaryPagerChangeListener implements VerticalViewPager.OnPageChangeListener {

    final GrouponSummaryActivity activity;
    SummaryPagerChangeListener(GrouponSummaryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        if (position == 1) {
            GrouponTracker.trackSummaryTab();

            activity.showTab(activity.currentTab);

            activity.hideBackButton();
            // The description is requested only while isDescLoaded is false, so once that flag is
            // set, revisiting page 1 does not fetch it again.
            if(!activity.isDescLoaded) {
                GrouponSummaryActivity.loadDescription(activity, activity.groupon);
            }
        } else if(position == 0) {
            activity.hideGotoTop();
            activity.showBackButton();
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {}

    @Override
    public void onPageScrolled(int position, float positionOffset,
                               int positionOffsetPixels) {
        // Any positive offset means the pager sits between pages, so the chat button appears as
        // soon as a drag starts, provided supplier chat exists.
        if(positionOffset > 0 && activity.hasSupplierChat && !activity.imButton.isShown()) {
            GrouponSummaryActivity.showImButton(activity, activity.imButton);
        }
    }
}
