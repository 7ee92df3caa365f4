/*
 * On the end of the slide-out animation, HomeActivity's second search bar is detached from the
 * animation and then hidden.
 */
package com.mivilor.main.home;

import android.view.View;
import android.view.animation.Animation;

/**
 * The second search bar is hidden once it has slid out.
 */
final class SlideOutAnimationListener implements Animation.AnimationListener {
    final HomeActivity activity;

    SlideOutAnimationListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        // Clearing first detaches the finished animation from the view, so it no longer drives how
        // the view is drawn once it is GONE.
        activity.searchBarChild2.clearAnimation();
        activity.searchBarChild2.setVisibility(View.GONE);
    }
}
