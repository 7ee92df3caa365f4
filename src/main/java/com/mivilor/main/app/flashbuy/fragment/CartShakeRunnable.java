/*
 * Each run loads a new shake animation and starts it on the detail fragment's cartLayout.
 */
package com.mivilor.main.app.flashbuy.fragment;

import android.view.animation.AnimationUtils;

import com.mivilor.main.app.flashbuy.ScrollLoadMoreListener.Anim;

/**
 * Shakes the cart layout vertically using the shake_y animation.
 */
class CartShakeRunnable implements Runnable {
    final FlashBuyProductDetailFragment fragment;

    CartShakeRunnable(final FlashBuyProductDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // The animation is loaded through the fragment's activity, so run this only while the
        // fragment is attached.
        this.fragment.cartLayout.startAnimation(AnimationUtils.loadAnimation(this.fragment.getActivity(), Anim.shake_y));
    }
}
