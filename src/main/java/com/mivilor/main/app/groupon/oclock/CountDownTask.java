/*
 * Timer task that, on each run, posts a time_point_count_down message to the fragment's handler,
 * so the countdown work runs on that handler's thread rather than the timer thread.
 */
package com.mivilor.main.app.groupon.oclock;

import android.os.Message;

import com.mivilor.main.app.groupon.R;

import java.util.TimerTask;

final class CountDownTask extends TimerTask {

    final OClockBuyFragment fragment;

    CountDownTask(OClockBuyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        Message message = fragment.handler.obtainMessage();
        message.what = R.id.time_point_count_down;
        fragment.handler.sendMessage(message);
    }
}
