/*
 * Scrolls the facet list of ProductSiftDetailActivity to the section whose letter was touched on
 * the letter bar, and briefly shows that letter in the overlay. Touches that arrive before
 * activity.siftHelper is built are ignored.
 */
package com.mivilor.main.product.sift;

import android.view.View;

import com.mivilor.main.view.MyLetterListView.OnTouchingLetterChangedListener;

/**
 * 品牌的字母表
 * 
 *
 */
final class ProductLetterListener implements OnTouchingLetterChangedListener {
	
	/** The Activity. */
	final ProductSiftDetailActivity activity;

	/**
	 * Instantiates a new brand letter listener.
	 *
	 * @param activity the activity
	 */
	ProductLetterListener(final ProductSiftDetailActivity activity){
		this.activity = activity;
	}
	
	@Override
	public final void onTouchingLetterChanged(final String s) {
		if(activity.siftHelper == null || activity.siftHelper.getSections() == null){
			return;
		}

		for (int i = 0; i < activity.siftHelper.getSections().length; i++) {
			final String letter = (String) activity.siftHelper.getSections()[i];
			if (s.equals(letter)) {
				final int position = activity.siftHelper.getPositionForSection(i);
				activity.listView.setSelection(position + 1);
				activity.overlayView.setText(letter);
				activity.overlayView.setVisibility(View.VISIBLE);
				// Cancelling the pending hide first restarts the 1500 ms timer on each touch, so
				// the overlay stays up while the finger keeps moving.
				activity.handler.removeCallbacks(activity.overlayTask);
				activity.handler.postDelayed(activity.overlayTask, 1500);
				break;
			}
		}
	}
}
