/*
 * Posted 5 seconds after a queued status reply: stops the running countdown, then repeats the
 * status request with the saved token.
 */
package com.mivilor.main.app.groupon.detail;

final class SeckillStatusPollRunnable implements Runnable {
    final GrouponSeckillActivity act;

    SeckillStatusPollRunnable(GrouponSeckillActivity activity) {
        this.act = activity;
    }

    @Override
    public final void run() {
        this.act.waitTimer.cancelTimer();
        this.act.loadSeckillStatus(this.act.token);
    }
}
