/*
 * Shows the cart's fixed bottom bar only when the floating bottom view sits lower on screen than
 * where that bar would begin, and hides the bar otherwise.
 */
package com.mivilor.main.cart;

import android.util.DisplayMetrics;
import android.view.View;

final class ToolbarVisibilityTask implements Runnable {

    final CartActivity2 activity;
    ToolbarVisibilityTask(CartActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        int[] location = new int[2];
        activity.floatingBottomView.getLocationOnScreen(location);
        int btheight = location[1];

        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        int width = dm.widthPixels;
        int height = dm.heightPixels;
        // Example: a screen height of 1920 and a bar height of 120 give a threshold of 1800, so a
        // floating view at y 1850 shows the bar and one at y 1700 hides it.
        if (height - activity.bottomView.getHeight() < btheight) {
            activity.bottomView.setVisibility(View.VISIBLE);
        } else {
            activity.bottomView.setVisibility(View.GONE);
        }
    }
}
