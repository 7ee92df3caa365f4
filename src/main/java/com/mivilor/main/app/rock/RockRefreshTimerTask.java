/*
 * TimerTask that posts a new Message with what = 110002 to the activity's handler on every run,
 * moving the work from the timer thread to the handler's thread.
 */
package com.mivilor.main.app.rock;

import android.os.Message;

import java.util.TimerTask;

final class RockRefreshTimerTask extends TimerTask{
    final RockActivity activity;

    RockRefreshTimerTask(RockActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        final Message message = new Message();
        message.what = 110002;
        activity.handler.sendMessage(message);
    }

}
