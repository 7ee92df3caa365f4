/*
 * Click handler that calls goBack on the summary activity it was built with.
 */
package com.mivilor.main.app.groupon.detail;

import android.view.View;

final class SummaryClickListener implements View.OnClickListener {

    SummaryClickListener(GrouponSummaryActivity activity) {
        this.activity=activity;
    }

    final GrouponSummaryActivity activity;

    public void onClick(View view) {
        activity.goBack();
    }
}
