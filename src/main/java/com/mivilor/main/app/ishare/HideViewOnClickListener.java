/*
 * A tap on the help overlay hides it.
 */
package com.mivilor.main.app.ishare;

import android.view.View;

/**
 * A tap on the help overlay hides it.
 */
final class HideViewOnClickListener implements View.OnClickListener {
    final SelectCouponActivity activity;

    HideViewOnClickListener(SelectCouponActivity selectCouponActivity) {
        activity = selectCouponActivity;
    }

    @Override
    public void onClick(View v) {
        // GONE also frees the overlay's space in the layout.
        activity.helpLayout.setVisibility(View.GONE);
    }
}
