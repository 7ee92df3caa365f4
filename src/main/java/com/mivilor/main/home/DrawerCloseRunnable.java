package com.mivilor.main.home;

/**
 * Closes the daily-product drawer, with its animation.
 */
final class DrawerCloseRunnable implements Runnable {
    final HomeActivity activity;

    DrawerCloseRunnable(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.topPanel.setOpen(false, true);
    }
}
