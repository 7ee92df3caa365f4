/*
 * Timer task that sends a message whose what is 5 to the activity's handler on each run; the
 * handler decides how it is handled.
 */
package com.mivilor.main.home.shake;

import android.os.Message;

import java.util.TimerTask;

final class RockPollTask extends TimerTask {
    final RockActivity activity;

    RockPollTask(final RockActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void run() {
        final Message message = new Message();
        message.what = 5;
        activity.handler.sendMessage(message);
    }
}
