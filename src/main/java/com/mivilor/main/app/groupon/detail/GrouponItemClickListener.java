/*
 * Click handler for one related groupon in a list. It tracks the tapped position and opens another
 * groupon summary screen for that item's id and site type.
 */
package com.mivilor.main.app.groupon.detail;

import android.content.Intent;
import android.view.View;

import com.mivilor.main.app.groupon.tracking.GrouponTracker;
import com.mivilor.main.app.groupon.vo.GrouponMobileOut;

import java.util.HashMap;

final class GrouponItemClickListener implements View.OnClickListener {

    final int position;
    final GrouponMobileOut mobileOut;
    final GrouponSummaryActivity activity;
    GrouponItemClickListener(GrouponSummaryActivity activity, int position, GrouponMobileOut mobileOut) {
        this.activity = activity;
        this.position = position;
        this.mobileOut = mobileOut;
    }

    @Override
    public void onClick(View v) {
        // Tracking uses a one-based position, so the first item (position 0) is reported as "1".
        GrouponTracker.trackGrouponItem(String.valueOf(position + 1));

        final HashMap<String, String> params = new HashMap<String, String>();
        // Both values go through toString, so the item needs a non-null id and a non-null site
        // type here.
        params.put("grouponid", mobileOut.getId().toString());
        params.put("sitetype", mobileOut.getSiteType().toString());
        final Intent intent = activity.getUrlIntent(
                "yhd://grouponsummary", "grouponsummary", params);
        activity.startActivity(intent);
    }
}
