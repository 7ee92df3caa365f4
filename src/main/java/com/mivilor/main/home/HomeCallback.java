package com.mivilor.main.home;

/**
 * Made once by the home screen's initializeView, holding the screen; it registers nothing.
 */
final class HomeCallback {
    final HomeActivity activity;

    HomeCallback(HomeActivity activity) {
        this.activity = activity;
    }
}
