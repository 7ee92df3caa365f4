/*
 * Timer task that posts countdown message 1 to the view's handler. It skips the post while one is
 * still queued, so ticks do not stack up.
 */
package com.mivilor.main.component.view;

import java.util.TimerTask;

class RedRainRefreshTask extends TimerTask {
    final RedRainView redRainView;

    RedRainRefreshTask(RedRainView redRainView) {
        this.redRainView = redRainView;
    }

    public void run() {
        if (!this.redRainView.handler.hasMessages(1)) {
            this.redRainView.handler.sendEmptyMessage(1);
        }
    }
}
