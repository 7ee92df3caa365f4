/*
 * Plays the shake_y animation on the cart fragment's cart layout. It loads a fresh Animation on
 * each run, so every post replays the shake.
 */
package com.mivilor.main.app.detail;

import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

final class ShakeRunnable implements Runnable {
    final ProductSummaryActivity activity;

    ShakeRunnable(ProductSummaryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        Animation animation = AnimationUtils.loadAnimation(this.activity, R.anim.shake_y);
        this.activity.cartFragment.cartLayout.startAnimation(animation);
    }
}
