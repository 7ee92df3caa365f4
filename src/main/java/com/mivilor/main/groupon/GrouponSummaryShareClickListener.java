package com.mivilor.main.groupon;

import android.view.View;

/**
 * The title's share button: fills the share content from the loaded groupon and opens the share
 * menu. Before the detail has loaded there is nothing to share.
 */
final class GrouponSummaryShareClickListener implements View.OnClickListener {
    final GrouponSummaryActivity activity;

    GrouponSummaryShareClickListener(GrouponSummaryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        if (activity.grouponVo == null || activity.shareUtil == null) {
            return;
        }
        activity.initShareContent();
        activity.shareUtil.showShareMenu(0);
    }
}
