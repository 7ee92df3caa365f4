/*
 * Animation listener that finishes the large image activity once its animation ends, and passes 0,
 * 0 to overridePendingTransition so no further transition plays after the animation.
 */
package com.mivilor.main.app.groupon.detail;

import android.view.animation.Animation;

final class LargeImgAnimationFinishListener implements Animation.AnimationListener {

    LargeImgAnimationFinishListener(GrouponDetailLargeImgActivity activity) {
        this.activity=activity;
    }

    final GrouponDetailLargeImgActivity activity;

    public void onAnimationEnd(Animation animation) {
        activity.finish();
        activity.overridePendingTransition(0, 0);
    }

    public void onAnimationRepeat(Animation animation) {
    }

    public void onAnimationStart(Animation animation) {
    }

}
