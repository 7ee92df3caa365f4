package com.mivilor.main.app.groupon.brandgroupon;

import android.view.ViewTreeObserver;

/**
 * Recomputes the banner height after every layout pass, when view sizes are known.
 */
final class GlobalLayoutListener implements android.view.ViewTreeObserver.OnGlobalLayoutListener {
    final BrandGrouponDetailActivity activity;

    GlobalLayoutListener(final BrandGrouponDetailActivity detailActivity) {
        super();
        this.activity = detailActivity;
    }

    @Override
    public final void onGlobalLayout() {
        BrandGrouponDetailActivity.adjustHeaderTransparentView(this.activity);
    }
}
