/*
 * Animation listener that acts only when an animation ends: it sets the activity's bottom bar to
 * GONE, so the bar stops taking layout space. Start and repeat do nothing.
 */
package com.mivilor.main.app.groupon.detail;

import android.view.View;
import android.view.animation.Animation;

final class HideAnimationListener implements Animation.AnimationListener {
	final GrouponSummaryActivity activity;
	HideAnimationListener(GrouponSummaryActivity activity) {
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
		activity.bottomBar.setVisibility(View.GONE);
	}
}
