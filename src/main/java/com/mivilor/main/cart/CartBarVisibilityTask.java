package com.mivilor.main.cart;

import android.util.DisplayMetrics;
import android.view.View;

/**
 * Shows the docked bottom bar only while the bar at the end of the list is below the visible area.
 */
final class CartBarVisibilityTask implements Runnable {
    final CartActivity activity;

    CartBarVisibilityTask(CartActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        int[] location = new int[2];
        activity.bottomView.getLocationOnScreen(location);
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        if (dm.heightPixels - activity.topBottomView.getHeight() < location[1]) {
            activity.topBottomView.setVisibility(View.VISIBLE);
        } else {
            activity.topBottomView.setVisibility(View.GONE);
        }
    }
}
