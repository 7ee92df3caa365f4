/*
 * On each timer tick, sends message 1 to the fragment's handler unless one is already queued, so
 * ticks never stack duplicates.
 */
package com.mivilor.main.app.home;

import java.util.TimerTask;

class PingTimerTask extends TimerTask {
    final CmsHomeFragment fragment;

    PingTimerTask(CmsHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (!fragment.handler.hasMessages(1)) {
            fragment.handler.sendEmptyMessage(1);
        }
    }
}
