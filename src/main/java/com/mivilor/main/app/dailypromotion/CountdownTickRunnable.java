/*
 * Advances a HomeTimeView countdown once a second. It shows zero and calls the view's callback
 * once no time is left.
 */
package com.mivilor.main.app.dailypromotion;

import com.mivilor.main.core.log.Logger;

final class CountdownTickRunnable implements Runnable {
    final HomeTimeView view;

    CountdownTickRunnable(HomeTimeView view){
        this.view = view;
    }

    @Override
    public final void run() {
        // Time left is the stored remaining time minus the time since the start, so 10000 ms
        // stored and 3000 ms passed gives 7000.
        this.view.tickDelay = this.view.remainingMillis - (System.currentTimeMillis() - this.view.startedAt);
        if(this.view.tickDelay <= 0L) {
            Logger.debug("\u5012\u8ba1\u65f6\u7ed3\u675f, \u5c06\u663e\u793a\u65f6\u95f4\u7f6e0");
            this.view.updateCountdown(0L);
            if(this.view.callback != null) {
                this.view.callback.onFinish();
            }
        } else {
            this.view.updateCountdown(this.view.tickDelay);
            this.view.postDelayed(this.view.tickRunnable, 1000L);
        }
    }
}
