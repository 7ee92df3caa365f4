/*
 * Posted 5 seconds after a status-2 reply: stops the 6-second countdown, then asks for the status
 * again with the saved token.
 */
package com.mivilor.main.app.groupon.detail;

final class SeckillStatusRetryRunnable implements Runnable {
    final GrouponSeckillActivity act;

    SeckillStatusRetryRunnable(GrouponSeckillActivity activity) {
        this.act = activity;
    }

    @Override
    public final void run() {
        this.act.waitTimer.cancelTimer();
        this.act.loadSeckillStatus(this.act.token);
    }
}
