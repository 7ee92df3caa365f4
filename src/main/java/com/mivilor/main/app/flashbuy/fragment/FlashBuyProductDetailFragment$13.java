/*
 * Listens on an animation and hides imButton when it ends; start and repeat events are ignored.
 */
package com.mivilor.main.app.flashbuy.fragment;

import android.view.animation.Animation;

class FlashBuyProductDetailFragment$13 implements Animation.AnimationListener {
    final FlashBuyProductDetailFragment this$0;

    FlashBuyProductDetailFragment$13(final FlashBuyProductDetailFragment fragment) {
        this.this$0 = fragment;
    }

    @Override
    public void onAnimationEnd(final Animation animation) {
        // 8 is View.GONE, so the button stops taking layout space rather than only turning
        // invisible.
        this.this$0.imButton.setVisibility(8);
    }

    @Override
    public void onAnimationRepeat(final Animation animation) {
    }

    @Override
    public void onAnimationStart(final Animation animation) {
    }
}
