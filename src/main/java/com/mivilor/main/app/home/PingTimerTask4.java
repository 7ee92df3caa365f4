/*
 * Same as PingTimerTask3: posts message 1 to the fragment's handler unless one is already queued.
 */
package com.mivilor.main.app.home;

import java.util.TimerTask;

class PingTimerTask4 extends TimerTask {
    final CmsHomeFragment fragment;

    PingTimerTask4(CmsHomeFragment fragment) {
        this.fragment = fragment;
    }

    public void run() {
        if(!this.fragment.handler.hasMessages(1)) {
            this.fragment.handler.sendEmptyMessage(1);
        }

    }
}
