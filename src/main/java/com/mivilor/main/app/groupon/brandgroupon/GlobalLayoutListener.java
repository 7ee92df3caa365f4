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
        // Adjusting the header lays the screen out again, so the header is sized once, after the
        // top layout's first layout.
        this.activity.topLayout.getViewTreeObserver().removeGlobalOnLayoutListener(this);
        BrandGrouponDetailActivity.adjustHeaderTransparentView(this.activity);
    }
}
