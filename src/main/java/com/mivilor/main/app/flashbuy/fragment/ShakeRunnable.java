/*
 * When run, plays the shake_y animation, loaded with the fragment's activity, on the detail
 * fragment's cart layout.
 */
package com.mivilor.main.app.flashbuy.fragment;

import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.mivilor.main.app.flashbuy.ScrollLoadMoreListener.Anim;

class ShakeRunnable implements Runnable {
    final FlashBuyProductDetailFragment fragment;

    ShakeRunnable(FlashBuyProductDetailFragment fragmentProductDetail) {
        this.fragment = fragmentProductDetail;
    }

    @Override
    public void run() {
        Animation tipAnimation = AnimationUtils.loadAnimation(fragment.getActivity(), Anim.shake_y);
        fragment.cartLayout.startAnimation(tipAnimation);
    }
}
