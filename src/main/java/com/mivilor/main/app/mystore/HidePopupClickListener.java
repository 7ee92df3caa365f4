/*
 * Click listener that hides the activity's delayBannerStub by setting it GONE, which also frees
 * its layout space.
 */
package com.mivilor.main.app.mystore;

import android.view.View;

final class HidePopupClickListener implements View.OnClickListener {
    final OrderDetailActivity activity;

    HidePopupClickListener(OrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.delayBannerStub.setVisibility(View.GONE);
    }
}
