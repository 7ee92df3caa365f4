/*
 * When the points animation ends, schedules PointsAnimationRunnable on the fragment's handler one
 * second later; the start and repeat events are ignored.
 */
package com.mivilor.main.app.mystore;

final class PointsAnimationListener implements android.view.animation.Animation.AnimationListener {
    final com.mivilor.main.app.mystore.MyStoreFragment fragment;

    PointsAnimationListener(com.mivilor.main.app.mystore.MyStoreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onAnimationEnd(android.view.animation.Animation animation) {
        // The delay is in milliseconds; the runnable reaches the fragment through this listener's
        // field.
        fragment.handler.postDelayed(new PointsAnimationRunnable(this), 1000);
    }

    @Override
    public final void onAnimationRepeat(android.view.animation.Animation animation) {
    }

    @Override
    public final void onAnimationStart(android.view.animation.Animation animation) {
    }
}
