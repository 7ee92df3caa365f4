/*
 * Closes the larger-image activity once its exit slide animation ends, then passes zero animation
 * resources to overridePendingTransition so no default window transition plays after the slide.
 */
package com.mivilor.main.app.nativecms.o2o.view;

import android.view.animation.Animation;

final class AnimationEndListener implements Animation.AnimationListener {
    final O2OProductSummaryLargerImageActivity activity;
    AnimationEndListener(O2OProductSummaryLargerImageActivity activity) {
    	this.activity = activity;
    }
    @Override
    public final void onAnimationStart(Animation animation) {
    }
    @Override
    public final void onAnimationEnd(Animation animation) {												
    	activity.finish();
    	activity.overridePendingTransition(0,0);
    }
    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

}
