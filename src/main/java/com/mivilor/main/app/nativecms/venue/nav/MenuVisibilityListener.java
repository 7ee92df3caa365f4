/*
 * Ends a toggle of the floating menu by hiding the menu layout after a hide animation.
 */
package com.mivilor.main.app.nativecms.venue.nav;

import android.view.View;
import android.view.animation.Animation;

final class MenuVisibilityListener implements Animation.AnimationListener {

	final FloatingMenuAnimator menu;

	final boolean show;

	MenuVisibilityListener(FloatingMenuAnimator menu, boolean show) {
		this.menu = menu;
		this.show = show;
	}

	@Override
	public final void onAnimationEnd(Animation animation) {
		// After a show there is nothing to do, since toggle already made the layout visible before
		// animating.
		if (!show) {
			menu.menuLayout.setVisibility(View.GONE);
		}
	}

	@Override
	public final void onAnimationRepeat(Animation animation) {
	}

	@Override
	public final void onAnimationStart(Animation animation) {
	}

}
