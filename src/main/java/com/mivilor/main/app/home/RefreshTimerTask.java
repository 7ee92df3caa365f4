/*
 * Timer task that asks the fragment's handler for message 1. It skips the send while one is still
 * queued, so ticks do not pile up.
 */
package com.mivilor.main.app.home;

import java.util.TimerTask;

class RefreshTimerTask extends TimerTask {

    final CmsHomeFragment fragment;

    RefreshTimerTask(CmsHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (!fragment.handler.hasMessages(1))
            fragment.handler.sendEmptyMessage(1);
    }

}
