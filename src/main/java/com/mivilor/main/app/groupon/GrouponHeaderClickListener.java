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

    final GrouponHomeAdapter fragment;

    GrouponHeaderClickListener(final GrouponHomeAdapter fragment1) {
        fragment = fragment1;
    }

    @Override
    public final void onClick(final View v) {
        GrouponTracker.trackClick(String.valueOf(fragment.tabIndex), "");
        if (fragment.isHome) {
            GrouponNavigator.openLink((Activity) fragment.context,
                    "shopapp://brandgroupon", "grouponhome");
        } else {
            fragment.brandEnd = true;
            fragment.rebuildItems();
        }
    }


}
