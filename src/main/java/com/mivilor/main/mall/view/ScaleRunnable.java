/*
 * One delayed step of the gift height animation. It re-enters scale with the measured wall-clock
 * elapsed time plus 5 ms and the same reference start time.
 */
package com.mivilor.main.mall.view;

import android.view.View;

class ScaleRunnable implements Runnable {
	final PromotionItemView promotionItemView;
		final View body;
		final int origHeight;
		final long startTime;
		final long elapsedTime;
		final boolean isExpand;
		final PromotionItemView.ScaleLister listener;

		/**
		 * Parameters arrive with elapsed time before start time, the reverse of the field order;
		 * scale passes them in that order.
		 */
		ScaleRunnable(PromotionItemView promotionItemView, View body, int origHeight, long elapsedTime, long startTime, boolean isExpand, PromotionItemView.ScaleLister listener) {
			this.promotionItemView = promotionItemView;
			this.body = body;
			this.origHeight = origHeight;
			this.elapsedTime = elapsedTime;
			this.startTime = startTime;
			this.isExpand = isExpand;
			this.listener = listener;
		}

		@Override
		public void run() {
			// one animation time step of 5 ms
			promotionItemView.scale(body, origHeight, elapsedTime + 5L, startTime, isExpand, listener);
		}
	}
