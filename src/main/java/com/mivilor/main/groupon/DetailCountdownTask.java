package com.mivilor.main.groupon;

import com.mivilor.main.R;

import java.util.TimerTask;

/**
 * Each tick asks the detail screen, on its own thread, to take an interval off its countdown.
 */
final class DetailCountdownTask extends TimerTask {
    final GrouponDetailActivity activity;

    DetailCountdownTask(GrouponDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.handler.sendEmptyMessage(R.id.groupon_detail_countdown);
    }
}
