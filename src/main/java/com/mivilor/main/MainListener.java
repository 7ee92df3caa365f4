package com.mivilor.main;

import com.mivilor.util.ActionCallback2;

/**
 * After the user signs in the screen merges the session cart and fetches the logistics tracking
 * numbers; after the user signs out it counts the guest cart again.
 */
final class MainListener implements ActionCallback2 {
    final MainActivity activity;

    MainListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onLoginStateChanged(boolean loggedIn) {
        if (loggedIn) {
            activity.getSessionCart();
            activity.getDatingTrackerNumber();
        } else {
            activity.getCartCount();
        }
    }
}
