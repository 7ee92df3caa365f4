/*
 * When the bottom bar's slide-down animation ends, sets bottomView to GONE, reaching the activity
 * through parent.parent.
 */
package com.mivilor.main.home;

import android.view.View;
import android.view.animation.Animation;

final class HideAnimationListener2 implements Animation.AnimationListener {
    final HideAnimationScrollListener parent;

    HideAnimationListener2(HideAnimationScrollListener parent) {
        this.parent = parent;
    }

    @Override public final void onAnimationStart(Animation animation) {}

    @Override public final void onAnimationRepeat(Animation animation) {}

    @Override public final void onAnimationEnd(Animation animation) {
        // A view animation only moves the drawing, so without GONE the bar would show again once
        // the animation is over.
        parent.parent.activity.bottomView.setVisibility(View.GONE);
    }

}
