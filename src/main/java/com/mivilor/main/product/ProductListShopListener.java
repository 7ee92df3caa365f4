/*
 * Animation callback for the shop panel of the product list. Only the end event does anything, so
 * the panel stays visible for the whole animation.
 */
package com.mivilor.main.product;

import android.view.View;
import android.view.animation.Animation;

/**
 * Hides the shop panel once its collapse animation has run.
 */
final class ProductListShopListener implements Animation.AnimationListener {

	final ProductListActivity activity;

	ProductListShopListener(ProductListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onAnimationStart(Animation animation) {
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		// GONE rather than INVISIBLE, so the panel also stops taking layout space.
		activity.shopContent.setVisibility(View.GONE);
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}
}
