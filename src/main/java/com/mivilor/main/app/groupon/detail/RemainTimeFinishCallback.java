/*
 * Countdown listener that calls the activity's onGrouponEnded when the remaining-time view reports
 * that its time has ended.
 */
package com.mivilor.main.app.groupon.detail;

import com.mivilor.main.app.groupon.view.GrouponRemainTimeView;

final class RemainTimeFinishCallback implements GrouponRemainTimeView.OnTimeEndListener {

    final GrouponSummaryActivity activity;
    RemainTimeFinishCallback(GrouponSummaryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTimeEnd() {
        activity.onGrouponEnded();
    }
}
