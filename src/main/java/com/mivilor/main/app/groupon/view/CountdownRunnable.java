/*
 * Drives one countdown tick per second for GrouponHomeOClockTimeView. Each run computes the
 * remaining time from the view's startTime and baseTime, shows it, and reposts the view's
 * tickRunnable after 1000 ms. When the remaining time reaches zero it shows 0, calls the finish
 * listener if one is set, and stops reposting.
 */
package com.mivilor.main.app.groupon.view;

import android.app.Activity;

import com.mivilor.main.core.logging.Logger;

final class CountdownRunnable
  implements Runnable
{
  final GrouponHomeOClockTimeView timerView;

  CountdownRunnable(GrouponHomeOClockTimeView timerView)
  {
    this.timerView = timerView;
  }

  @Override
  public final void run()
  {
    // Stop ticking once the hosting activity is gone
    if (!(this.timerView.context instanceof Activity) || !((Activity)this.timerView.context).isDestroyed())
    {
      // Remaining = start amount minus the time elapsed since baseTime. With startTime 10000 and
      // 3000 ms elapsed, savedTime becomes 7000.
      this.timerView.savedTime = (this.timerView.startTime - (System.currentTimeMillis() - this.timerView.baseTime));
      if (this.timerView.savedTime <= 0L)
      {
        Logger.log("倒计时结束, 将显示时间置0");
        this.timerView.updateTimeText(0L);
        // The finish callback is optional; without a listener the display still drops to zero.
        if (this.timerView.listener != null)
          this.timerView.listener.onCountdownFinish();
      }
      else
      {
        this.timerView.updateTimeText(this.timerView.savedTime);
        // The view's stored runnable is reposted, so a later removal of that same runnable stops
        // the loop.
        this.timerView.postDelayed(this.timerView.tickRunnable, 1000L);
      }
    }
  }
}
