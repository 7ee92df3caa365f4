/*
 * TimerTask that, on each run on the timer's thread, posts a new Message with what = 5 to the
 * activity's handler, moving the work onto that handler's thread.
 */
package com.mivilor.main.app.rock;

import android.os.Message;

import java.util.TimerTask;

final class RockMessageTask extends TimerTask{
    final RockActivity activity;

    RockMessageTask(RockActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        final Message message = new Message();
        message.what = 5;
        activity.handler.sendMessage(message);
    }

}
