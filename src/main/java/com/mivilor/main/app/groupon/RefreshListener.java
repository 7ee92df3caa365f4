/*
 * Pull-to-refresh handler that moves one upcoming column into view on the current tab. Each of the
 * three tabs pairs a backup list with a shown list. A pull takes the backup's last entry, puts it
 * at the top of the shown list, and asks the activity to reset that tab's grid pages. The refresh
 * is always marked finished, even when nothing moved.
 */
package com.mivilor.main.app.groupon;

import com.mivilor.main.app.groupon.view.PullToRefreshAdapterViewBase;
import com.mivilor.main.core.logging.Logger;

final class RefreshListener implements PullToRefreshAdapterViewBase.OnRefreshListener {
    final HeroGrouponActivity activity;

    RefreshListener(final HeroGrouponActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRefresh() {
        int index = activity.tabWidget.getCurrentTab();
        Logger.debug("onRefresh", index);

        //把当前选项卡备用列表的最后一项移到显示列表最前面
        boolean shouldReset;
        // Tab indexes other than 0, 1 and 2 move nothing.
        if (index == 0) {
            if (activity.upcomingSections.size() > 0) {
                // The backup list is used up from the end, one column per pull. Once it is empty,
                // pulls move nothing.
                CmsSection first = activity.upcomingSections.remove(activity.upcomingSections.size() - 1);
                activity.leftTabSections.add(0, first);
                shouldReset = true;
            } else {
                shouldReset = false;
            }
        } else if (index == 1) {
            if (activity.upcomingSectionsTab2.size() > 0) {
                CmsSection other = activity.upcomingSectionsTab2.remove(activity.upcomingSectionsTab2.size() - 1);
                activity.middleTabSections.add(0, other);
                shouldReset = true;
            } else {
                shouldReset = false;
            }
        } else if (index == 2) {
            if (activity.upcomingSectionsTab3.size() > 0) {
                CmsSection other = activity.upcomingSectionsTab3.remove(activity.upcomingSectionsTab3.size() - 1);
                activity.rightTabSections.add(0, other);
                shouldReset = true;
            } else {
                shouldReset = false;
            }
        } else {
            shouldReset = false;
        }

        //重新置位
        if (shouldReset) {
            activity.resetGridPages(index);
        }

        activity.onRefreshFinished();
    }
}
