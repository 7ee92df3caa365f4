/*
 * Hides its view by setting it to GONE once an animation ends; start and repeat do nothing. The
 * slide-out helper in DetailPriceUtil attaches it.
 */
package com.mivilor.main.app.detail.util;

import android.view.View;
import android.view.animation.Animation;

final class HideViewAnimationListener implements Animation.AnimationListener {

	private final View view;

	HideViewAnimationListener(View view) {
		this.view = view;
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		this.view.setVisibility(View.GONE);
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
		// Nothing.
	}

	@Override
	public void onAnimationStart(Animation animation) {
		// Nothing.
	}
}
