/*
 * Once an animation on the activity's confirm bar ends, this sets the bar's final bottom margin.
 * In mode 1 the margin is 0, so the bar sits flush; in any other mode it is minus the given
 * margin, which pushes the bar below the edge.
 */
package com.mivilor.main.app.search.footmark;

import android.view.animation.Animation;
import android.widget.RelativeLayout;

final class BottomBarAnimationListener implements
		Animation.AnimationListener {
	final FootPrintActivity activity;
	final int bottomMargin;

	BottomBarAnimationListener(FootPrintActivity activity,
			int margin) {
		this.activity = activity;
		bottomMargin = margin;
	}

	@Override
	public final void onAnimationEnd(Animation animation) {
		RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) activity.confirmBar
				.getLayoutParams();
		if (activity.mode == 1)
			layoutParams.setMargins(0, 0, 0, 0);
		else
			layoutParams.setMargins(0, 0, 0, -bottomMargin);
		// Drops the finished animation so that only the new margins place the bar.
		activity.confirmBar.clearAnimation();
		activity.confirmBar.setLayoutParams(layoutParams);
	}

	@Override
	public final void onAnimationRepeat(Animation animation) {

	}

	@Override
	public final void onAnimationStart(Animation animation) {

	}
}
