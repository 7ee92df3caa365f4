/*
 * Countdown listener that calls callStartCountdownEnd when the remaining-time view reports its
 * end. It passes the end time captured at construction.
 */
package com.mivilor.main.app.groupon.detail;

import com.mivilor.main.app.groupon.view.GrouponRemainTimeView;

final class RemainTimeFinishListener implements GrouponRemainTimeView.OnTimeEndListener {

    final GrouponSummaryActivity activity;
    /**
     * Fixed when the listener is created, so each countdown carries its own end time.
     */
    final long endTime;
    RemainTimeFinishListener(GrouponSummaryActivity activity, long endTime) {
        this.activity = activity;
        this.endTime = endTime;
    }

    @Override
    public void onTimeEnd() {
        GrouponSummaryActivity.callStartCountdownEnd(activity, endTime);
    }
}
