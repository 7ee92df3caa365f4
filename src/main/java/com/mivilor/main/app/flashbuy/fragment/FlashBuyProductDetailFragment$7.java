package com.mivilor.main.app.flashbuy.fragment;

import android.view.animation.AnimationUtils;

import com.mivilor.main.app.flashbuy.ScrollLoadMoreListener.Anim;

/**
 * Shakes the cart layout vertically using the shake_y animation.
 */
class FlashBuyProductDetailFragment$7 implements Runnable {
    final FlashBuyProductDetailFragment this$0;

    FlashBuyProductDetailFragment$7(final FlashBuyProductDetailFragment fragment) {
        this.this$0 = fragment;
    }

    @Override
    public void run() {
        this.this$0.cartLayout.startAnimation(AnimationUtils.loadAnimation(this.this$0.getActivity(), Anim.shake_y));
    }
}
