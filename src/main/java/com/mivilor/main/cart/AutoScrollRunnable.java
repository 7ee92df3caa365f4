package com.mivilor.main.cart;

import android.view.View;
import android.widget.ScrollView;

/**
 * After the edit mode changes: in edit mode the list scrolls to its end, where the clear-cart row
 * is; then the bars are placed again.
 */
final class AutoScrollRunnable implements Runnable {
    final CartActivity activity;

    AutoScrollRunnable(CartActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        if (activity.editMode) {
            ((ScrollView) activity.scrollView.getRefreshableView()).fullScroll(View.FOCUS_DOWN);
        }
        activity.scheduleRefresh();
    }
}
