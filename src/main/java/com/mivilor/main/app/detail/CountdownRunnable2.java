/*
 * Counts the activity's remainTime down by one second on each run. Once the time drops below zero,
 * it sets the cart button status and stops.
 */
package com.mivilor.main.app.detail;

final class CountdownRunnable2 implements Runnable {
  final ProductWebActivity activity;

  CountdownRunnable2(ProductWebActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void run() {
    // Reposting first keeps the tick going; removeCallbacks below cancels this pending repost once
    // time runs out. Example: 500 becomes -500 and the loop ends.
    activity.handler.postDelayed(this, 1000);
    activity.remainTime -= 1000;
    if (activity.remainTime < 0) {
      if (activity.isNotice) {
        activity.cartFragment.setButtonStatus(2);
      } else {
        activity.cartFragment.setButtonStatus(4);
      }
      activity.handler.removeCallbacks(this);
    }
  }
}
