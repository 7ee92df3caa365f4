package com.mivilor.main.app.pay.community;

import android.view.View;

import com.mivilor.main.app.pay.tracking.PayTracker;

final class ConfirmClickListener implements View.OnClickListener {
    final CommunityGrouponOrderFragment fragment;

    ConfirmClickListener(CommunityGrouponOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // The confirm tap is tracked before placeOrder runs, so it is counted whatever that call
        // does.
        PayTracker.trackConfirmClick();
        CommunityGrouponOrderFragment.placeOrder(fragment);
    }
}
