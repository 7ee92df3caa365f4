package com.mivilor.main.groupon;

import android.view.ViewTreeObserver;

/**
 * Once the brand banner is laid out, the list header's transparent spacer takes its height. Sizing
 * the spacer lays the screen out again, so the listener leaves after the first layout.
 */
final class BrandGrouponDetailLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final BrandGrouponDetailActivity activity;

    BrandGrouponDetailLayoutListener(BrandGrouponDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onGlobalLayout() {
        activity.brandTopLayout.getViewTreeObserver().removeGlobalOnLayoutListener(this);
        activity.resizeHeaderTransparentView();
    }
}
