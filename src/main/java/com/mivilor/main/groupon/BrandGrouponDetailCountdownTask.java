package com.mivilor.main.groupon;

import com.mivilor.main.R;

import java.util.TimerTask;

/**
 * Each tick asks the page, on its own thread, to count the remaining time down by a second.
 */
final class BrandGrouponDetailCountdownTask extends TimerTask {
    final BrandGrouponDetailActivity activity;

    BrandGrouponDetailCountdownTask(BrandGrouponDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.handler.sendEmptyMessage(R.id.groupon_detail_countdown);
    }
}
