/*
 * Timer task with the same effect as the countdown refresh task: each run sends a rock_countdown
 * message to the activity's handler.
 */
package com.mivilor.main.home.shake;

import android.os.Message;

import com.mivilor.main.R;

import java.util.TimerTask;

final class RockCountdownTask extends TimerTask {
    final RockActivity activity;

    RockCountdownTask(final RockActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void run() {
        final Message message = new Message();
        message.what = R.id.rock_countdown;
        activity.handler.sendMessage(message);
    }
}
