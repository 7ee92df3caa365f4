/*
 * Timer task that posts a fresh message with what set to 5 to the activity's handler on each run,
 * moving the work onto the handler's thread.
 */
package com.mivilor.main.home.shake;

import android.os.Message;

import java.util.TimerTask;

final class ShakeStatusTimerTask extends TimerTask {

    final RockActivity activity;

    @Override
    public final void run() {
        Message message = new Message();
        message.what = 5;
        activity.handler.sendMessage(message);
    }

    ShakeStatusTimerTask(RockActivity rockActivity) {
        activity = rockActivity;
    }
}
