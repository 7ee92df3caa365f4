/*
 * Delayed step that finishes hiding the treasure icon. It clears the in-progress flag, then sets
 * the icon to GONE.
 */
package com.mivilor.main.app.web;

import android.view.View;

final class TreasureHideRunnable implements Runnable {
    final WebContainerFragment fragment;

    TreasureHideRunnable(WebContainerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        fragment.treasureIVInVisibleGoing = false;
        fragment.treasureIV.setVisibility(View.GONE);
    }
}
