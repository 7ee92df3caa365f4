/*
 * Click handler that tracks the tap and opens a fixed CMS page in the app's web screen. The URL
 * anchor selects the import policy section.
 */
package com.mivilor.main.app.groupon.detail;

import android.content.Intent;
import android.view.View;

import com.mivilor.main.app.groupon.tracking.GrouponTracker;

import java.util.HashMap;

final class ImportPolicyClickListener implements View.OnClickListener {

    final GrouponSummaryActivity activity;
    ImportPolicyClickListener(GrouponSummaryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        GrouponTracker.trackImportPolicy();

        final HashMap<String, String> params = new HashMap<String, String>();
        // The URL is constant and does not depend on the current groupon.
        params.put("url", "http://cms.shop.example/cms/view.do?topicId=24963#import_policy");
        final Intent intent = activity.getUrlIntent(
            "yhd://web", "groupondetail", params);
        activity.startActivity(intent);
    }
}
