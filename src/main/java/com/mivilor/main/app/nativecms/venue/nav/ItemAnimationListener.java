/*
 * Commits a neighbour item's move at the end of its translate animation by setting the real top
 * margin.
 */
package com.mivilor.main.app.nativecms.venue.nav;

import android.view.animation.Animation;
import android.widget.RelativeLayout;

final class ItemAnimationListener implements Animation.AnimationListener {

	final FloatingMenuAnimator menu;

	final int index;

	/**
	 * Already quartered by animateItemOffset, so it is added to the original margin as it is.
	 */
	final int offset;

	ItemAnimationListener(FloatingMenuAnimator menu, int index, int offset) {

		this.menu = menu;
		this.index = index;
		this.offset = offset;

	}

	@Override
	public final void onAnimationEnd(Animation animation) {

		// The finished translation is cleared before the margin changes, so it does not apply on
		// top of the new position and shift the item twice.
		menu.items.get(index).clearAnimation();
		RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) menu.items
				.get(index).getLayoutParams();
		layoutParams.setMargins(layoutParams.leftMargin,
				menu.itemTopMargins.get(index) + offset,
				layoutParams.rightMargin, layoutParams.bottomMargin);
		menu.items.get(index).setLayoutParams(layoutParams);

	}

	@Override
	public final void onAnimationRepeat(Animation animation) {
	}

	@Override
	public final void onAnimationStart(Animation animation) {
	}

}
