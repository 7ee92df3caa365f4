/*
 * Runs once a second on the bag fragment's handler. Each run subtracts 1000 ms from
 * remainingMillis and shows the result as minutes and seconds. At zero or below it shows the
 * expired text and removes the callback instead of posting again.
 */
package com.mivilor.main.app.flashbuy.fragment;

import com.mivilor.main.core.log.Logger;

/**
 * 倒计时
 *
 */
final class BagCountdownTask implements Runnable {

    final FlashBuyBagFragment fragment;

    BagCountdownTask(FlashBuyBagFragment fragment) {
        this.fragment = fragment;
    }

    public final void run() {
        if (fragment.remainingMillis <= 0) {
            fragment.countdownView.setText("已逾期");
            fragment.handler.removeCallbacks(fragment.countdownTask);
        } else {
            // The subtraction comes before display, so a start of 3000 first shows 2000.
            fragment.remainingMillis -= 1000L;
            Logger.error(fragment.remainingMillis, FlashBuyBagFragment.formatMinutesSeconds(fragment.remainingMillis));
            fragment.countdownView
                    .setText(FlashBuyBagFragment.formatMinutesSeconds(fragment.remainingMillis));
            fragment.handler.postDelayed(fragment.countdownTask, 1000L);
        }
    }
}
