/*
 * Timer task that posts a new message with what set to R.id.rock_countdown to the activity's
 * handler on each run, so the handling runs on the handler's thread rather than the timer thread.
 */
package com.mivilor.main.home.shake;

import android.os.Message;

import com.mivilor.main.R;

import java.util.TimerTask;

final class CountdownTimerTask extends TimerTask {

    final RockActivity activity;

    @Override
    public final void run() {
        Message message = new Message();
        message.what = R.id.rock_countdown;
        activity.handler.sendMessage(message);
    }

    CountdownTimerTask(RockActivity rockActivity) {
        activity = rockActivity;
    }
}
