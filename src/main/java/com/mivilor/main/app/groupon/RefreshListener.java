package com.mivilor.main.app.groupon;

import com.mivilor.main.app.groupon.view.PullToRefreshBase;
import com.mivilor.main.core.logging.Logger;

/**
 * Pull-to-refresh handler. Each pull moves the last column of the current tab's backup list to the
 * top of that tab's visible columns.
 */
final class RefreshListener implements PullToRefreshBase.OnRefreshListener {
    final HeroGrouponActivity activity;

    RefreshListener(final HeroGrouponActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRefresh() {
        int index = activity.listView.getCurrentTab();
        Logger.debug("onRefresh", index);

        //把当前选项卡备用列表的最后一项移到显示列表最前面
        boolean shouldReset;
        // Only tabs 0, 1 and 2 have backup lists. Any other index changes nothing.
        if (index == 0) {
            if (activity.firstTabBackup.size() > 0) {
                // The backup list is used up from the end, one column per pull. Once it is empty,
                // pulls move nothing. Its entries must be CmsColumn or the cast throws.
                HeroGrouponActivity.CmsColumn first = (HeroGrouponActivity.CmsColumn) activity.firstTabBackup.remove(activity.firstTabBackup.size() - 1);
                activity.firstTabColumns.add(0, first);
                shouldReset = true;
            } else {
                shouldReset = false;
            }
        } else if (index == 1) {
            if (activity.secondTabBackup.size() > 0) {
                HeroGrouponActivity.CmsColumn other = (HeroGrouponActivity.CmsColumn) activity.secondTabBackup.remove(activity.secondTabBackup.size() - 1);
                activity.secondTabColumns.add(0, other);
                shouldReset = true;
            } else {
                shouldReset = false;
            }
        } else if (index == 2) {
            if (activity.thirdTabBackup.size() > 0) {
                HeroGrouponActivity.CmsColumn other = (HeroGrouponActivity.CmsColumn) activity.thirdTabBackup.remove(activity.thirdTabBackup.size() - 1);
                activity.thirdTabColumns.add(0, other);
                shouldReset = true;
            } else {
                shouldReset = false;
            }
        } else {
            shouldReset = false;
        }

        //重新置位
        if (shouldReset) {
            // Grid pages are reset only when a column actually moved.
            activity.resetGridPages(index);
        }

        // Always runs, even when nothing moved, so every refresh is finished.
        activity.onRefreshFinished();
    }
}
