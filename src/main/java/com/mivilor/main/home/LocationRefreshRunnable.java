package com.mivilor.main.home;

/**
 * Starts locating; the result reaches the activity's handler as R.id.baidu_location_callback.
 */
final class LocationRefreshRunnable implements Runnable {
    final HomeActivity activity;

    LocationRefreshRunnable(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.locationUtil.startLocation();
    }
}
