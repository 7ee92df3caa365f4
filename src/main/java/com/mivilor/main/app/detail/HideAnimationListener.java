/*
 * Sets the activity's imBtn to GONE once the hide animation ends, so it leaves the layout and
 * takes no taps. Animation start and repeat do nothing.
 */
package com.mivilor.main.app.detail;

import android.view.View;
import android.view.animation.Animation;

/**
 * 隐藏动画监听
 */
final class HideAnimationListener implements Animation.AnimationListener {
    final ProductSummaryActivity activity;

    HideAnimationListener(ProductSummaryActivity productSummaryactivity) {
        super();
        activity = productSummaryactivity;
    }

    @Override
    public final void onAnimationEnd(Animation arg0) {
        activity.imBtn.setVisibility(View.GONE);
    }

    @Override
    public final void onAnimationRepeat(Animation arg0) {
    }

    @Override
    public final void onAnimationStart(Animation arg0) {
    }
}
