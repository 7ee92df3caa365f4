/*
 * Animation listener that sets the summary activity's imButton to GONE when the animation ends.
 * The button stays visible during the animation and takes no layout space afterwards.
 */
package com.mivilor.main.app.groupon.detail;

import android.view.View;
import android.view.animation.Animation;

final class SummaryAnimationEndHider implements Animation.AnimationListener {

    SummaryAnimationEndHider(GrouponSummaryActivity activity) {
        this.activity=activity;
    }

    final GrouponSummaryActivity activity;

    public void onAnimationEnd(Animation animation) {
        activity.imButton.setVisibility(View.GONE);
    }

    public void onAnimationRepeat(Animation animation) {
    }

    public void onAnimationStart(Animation animation) {
    }
}
