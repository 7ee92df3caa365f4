/*
 * Listener for the home page's daily drawer that only writes a debug line on each open and close;
 * the held page is never touched.
 */
package com.mivilor.main.home;

import com.mivilor.main.view.Panel;
import com.mivilor.util.DebugLog;

/**
 * Hears the daily-product drawer open and close.
 */
final class DailyPanelListener implements Panel.OnPanelListener {
    final HomeActivity activity;

    DailyPanelListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPanelClosed(Panel panel) {
        DebugLog.debug("daily panel closed");
    }

    @Override
    public final void onPanelOpened(Panel panel) {
        DebugLog.debug("daily panel opened");
    }
}
