/*
 * Handles a tap on the list header. On the home tab it opens the brand groupon app link. On other
 * tabs it sets the adapter's brandEnd flag and rebuilds the adapter's items in place instead of
 * navigating.
 */
package com.mivilor.main.app.groupon;

import android.app.Activity;
import android.view.View;

import com.mivilor.main.app.groupon.api.GrouponNavigator;
import com.mivilor.main.app.groupon.tracking.GrouponTracker;

/**
 * 列表头部点击事件监听器.
 *
 */
final class GrouponHeaderClickListener implements View.OnClickListener {

    final GrouponHomeAdapter adapter;

    GrouponHeaderClickListener(final GrouponHomeAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(final View v) {
        GrouponTracker.trackClick(String.valueOf(adapter.tabIndex), "");
        if (adapter.isHome) {
            // adapter.context must be an Activity here, or the cast throws.
            GrouponNavigator.openLink((Activity) adapter.context,
                    "shopapp://brandgroupon", "grouponhome");
        } else {
            adapter.brandEnd = true;
            adapter.rebuildItems();
        }
    }


}
