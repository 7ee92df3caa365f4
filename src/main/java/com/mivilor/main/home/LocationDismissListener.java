package com.mivilor.main.home;

import android.widget.PopupWindow;

/**
 * The first-run guide closed: locating starts, as it does at once on later starts.
 */
final class LocationDismissListener implements PopupWindow.OnDismissListener {
    final HomeActivity activity;

    LocationDismissListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDismiss() {
        activity.locationUtil.setHandler(activity.handler);
        activity.startLocation();
    }
}
