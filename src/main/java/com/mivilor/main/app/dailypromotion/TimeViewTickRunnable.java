/*
 * Advances a TimeView countdown once a second using the app clock and the view's start time. It
 * stops reposting and tells the finish listener once elapsed time reaches the total.
 */
package com.mivilor.main.app.dailypromotion;

import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.log.Logger;

final class TimeViewTickRunnable implements Runnable {
    final TimeView view;

    TimeViewTickRunnable(TimeView view){
        this.view = view;
    }

    @Override
    public final void run() {
        // This check uses the elapsed time stored by the previous tick. The listener therefore
        // fires on the tick after elapsed reaches the total, not on the tick that crosses it.
        if(this.view.elapsedMillis >= this.view.totalMillis) {
            Logger.debug("\u5012\u8ba1\u65f6\u7ed3\u675f");
            if(this.view.finishListener != null) {
                this.view.finishListener.onCountdownFinished();
            }
        } else {
            this.view.elapsedMillis = AppContext.getCurrentTime() - this.view.startedAt;
            // With a total of 60000 ms and 15000 ms elapsed, 45000 ms is shown.
            this.view.remainingMillis = this.view.totalMillis - this.view.elapsedMillis;
            this.view.showTime(this.view.remainingMillis);
            this.view.postDelayed(this.view.tickRunnable, 1000L);
        }

    }
}
