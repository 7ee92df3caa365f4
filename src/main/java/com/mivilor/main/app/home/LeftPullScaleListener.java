/*
 * Chains two animations on the fragment's leftPullView: when the first ends, this starts
 * scaleAnimation2 on the same view. Start and repeat events are ignored, and onAnimationEnd fires
 * once after all repeats, so a repeating first animation triggers the second only at its final
 * end.
 */
package com.mivilor.main.app.home;

import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

class LeftPullScaleListener implements Animation.AnimationListener {
    final CmsHomeFragment fragment;
    final ScaleAnimation scaleAnimation2;

    LeftPullScaleListener(CmsHomeFragment fragment, ScaleAnimation scaleAnimation2) {
        this.fragment = fragment;
        this.scaleAnimation2 = scaleAnimation2;
    }

    public void onAnimationStart(Animation animation) {
    }

    public void onAnimationEnd(Animation animation) {
        this.fragment.leftPullView.startAnimation(this.scaleAnimation2);
    }

    public void onAnimationRepeat(Animation animation) {
    }
}
