/*
 * Logs the start and end of an animation through the activity's logger. Repeats are ignored, and
 * nothing is read from the held activity.
 */
package com.mivilor.main.app.face;

import android.view.animation.Animation;

final class AnimationLogListener implements Animation.AnimationListener {
    final ScanFaceActivity activity;

    AnimationLogListener(ScanFaceActivity activity1) {
        activity = activity1;
    }

    @Override public final void onAnimationEnd(Animation animation) {
        ScanFaceActivity.log("onAnimationEnd");
    }

    @Override public final void onAnimationRepeat(Animation animation) {}

    @Override
	public final void onAnimationStart(Animation animation) {
        ScanFaceActivity.log("onAnimationStart");
    }
}
