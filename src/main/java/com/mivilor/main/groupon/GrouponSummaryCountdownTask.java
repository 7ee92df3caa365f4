package com.mivilor.main.groupon;

import com.mivilor.main.R;

import java.util.TimerTask;

/**
 * Each tick asks the page, on its own thread, to refresh the countdown.
 */
final class GrouponSummaryCountdownTask extends TimerTask {
    final GrouponSummaryActivity activity;

    GrouponSummaryCountdownTask(GrouponSummaryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.handler.sendEmptyMessage(R.id.groupon_detail_countdown);
    }
}
