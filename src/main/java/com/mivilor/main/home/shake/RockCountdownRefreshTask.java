/*
 * Timer task that posts a rock_countdown message to the activity's handler on each run, so the
 * countdown work runs on the handler's thread.
 */
package com.mivilor.main.home.shake;

import android.os.Message;

import com.mivilor.main.R;

import java.util.TimerTask;

final class RockCountdownRefreshTask extends TimerTask {
    final RockActivity activity;

    RockCountdownRefreshTask(final RockActivity activity) {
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
