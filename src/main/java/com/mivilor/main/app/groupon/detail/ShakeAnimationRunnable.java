/*
 * Runnable that shakes the cart icon by loading the shake_y animation and starting it on the cart
 * fragment's layout.
 */
package com.mivilor.main.app.groupon.detail;

import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.mivilor.main.app.groupon.GrouponResources;

final class ShakeAnimationRunnable implements Runnable {

    final GrouponSummaryActivity activity;
    ShakeAnimationRunnable(GrouponSummaryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // A fresh Animation is loaded on each run, so repeated runs do not share one animation
        // object.
        Animation shakeYAnimation = AnimationUtils.loadAnimation(activity,
                GrouponResources.anim.shake_y);
        activity.cartFragment.cartLayout.startAnimation(shakeYAnimation);
    }
}
