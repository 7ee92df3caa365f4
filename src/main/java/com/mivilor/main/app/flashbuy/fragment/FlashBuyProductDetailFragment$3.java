/*
 * Runs when the flying image animation ends. It hides animImage and animLayout, then starts the
 * shake_y animation on cartLayout, so the two animations play one after the other.
 */
package com.mivilor.main.app.flashbuy.fragment;

import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.mivilor.main.app.flashbuy.res.AnimResources;

class FlashBuyProductDetailFragment$3 implements Animation.AnimationListener {
    final FlashBuyProductDetailFragment this$0;

    FlashBuyProductDetailFragment$3(final FlashBuyProductDetailFragment fragment) {
        this.this$0 = fragment;
    }

    @Override
    public void onAnimationEnd(final Animation animation) {
        this.this$0.animImage.setVisibility(8);
        // clearAnimation detaches the finished animation so it is not left attached to animImage
        // when the view is reused.
        this.this$0.animImage.clearAnimation();
        this.this$0.animLayout.setVisibility(8);
        // The shake uses the activity as context; it starts only after the other views are hidden.
        this.this$0.cartLayout.startAnimation(AnimationUtils.loadAnimation(this.this$0.getActivity(), AnimResources.shake_y));
    }

    @Override
    public void onAnimationRepeat(final Animation animation) {
    }

    @Override
    public void onAnimationStart(final Animation animation) {
    }
}
