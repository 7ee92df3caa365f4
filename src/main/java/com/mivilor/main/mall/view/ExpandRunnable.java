/*
 * Starts one expand or collapse of a gift layout after a short post delay. It calls the owning
 * view's scale with zero ticks elapsed and the current wall-clock time as the reference for all
 * later steps.
 */
package com.mivilor.main.mall.view;

import android.view.View;
import android.widget.LinearLayout;

class ExpandRunnable implements Runnable {
	final PromotionItemView promotionItemView;
		final LinearLayout giftLayout;
		final int originalHeight;
		final boolean isExpand;
		final View view;

		ExpandRunnable(PromotionItemView promotionItemView, LinearLayout giftLayout, int originalHeight, boolean isExpand, View view) {
			this.promotionItemView = promotionItemView;
			this.giftLayout = giftLayout;
			this.originalHeight = originalHeight;
			this.isExpand = isExpand;
			this.view = view;
		}

		@Override
		public void run() {
			// Passing 0 as the elapsed time makes scale fire the listener's onStart. This runnable
			// is handed to its own listener, which reads its fields.
			promotionItemView.scale(giftLayout, originalHeight, 0, System.currentTimeMillis(), isExpand, new ExpandScaleListener(this));
		}
	}
