/*
 * Run later, it shows the home screen's guide popup, centred on the root layout, unless the screen
 * is closing.
 */
package com.mivilor.main.home;

import android.view.Gravity;

/**
 * Shows the first-run guide over the home page.
 */
final class HomePopupRunnable implements Runnable {
    final HomeActivity activity;

    HomePopupRunnable(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Showing a popup over a screen that is finishing can fail because its window is going
        // away, so the popup is skipped then.
        if (!activity.isFinishing()) {
            activity.storeTipPopup.showAtLocation(activity.rootLayout, Gravity.CENTER, 0, 0);
        }
    }
}
