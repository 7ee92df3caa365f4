/*
 * Closes the big-image screen when its animation ends. It finishes the fragment and passes 0, 0 to
 * overridePendingTransition, so no further window transition plays on top.
 */
package com.mivilor.main.app.flashbuy.fragment;

import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;

/**
 * 大图动画监听器
 *
 */
final class BigImgAnimationListener implements AnimationListener {
    final FlashBuyBigImgFragment fragment;

    BigImgAnimationListener(FlashBuyBigImgFragment fragment) {
        this.fragment = fragment;
    }

    public final void onAnimationEnd(Animation animation) {
        fragment.finish();
        fragment.getActivity().overridePendingTransition(0, 0);
    }

    public final void onAnimationRepeat(Animation animation) {
    }

    public final void onAnimationStart(Animation animation) {
    }
}
