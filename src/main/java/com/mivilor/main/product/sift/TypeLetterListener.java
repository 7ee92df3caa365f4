/*
 * Jumps the option list of TypeSiftDetailActivity to the first facet whose pinyin initial matches
 * the touched letter, using the sectionPositions map built by TypeFacetIndexTask. It then shows
 * that letter in the overlay for 1500 ms.
 */
package com.mivilor.main.product.sift;

import android.view.View;

import com.mivilor.main.view.MyLetterListView.OnTouchingLetterChangedListener;

/**
 * 品牌的字母表
 * 
 *
 */
final class TypeLetterListener implements OnTouchingLetterChangedListener {
	
	/** The Activity. */
	final TypeSiftDetailActivity activity;

	/**
	 * Instantiates a new brand letter listener.
	 *
	 * @param activity the activity
	 */
	TypeLetterListener(final TypeSiftDetailActivity activity){
		this.activity = activity;
	}
	
	@Override
	public final void onTouchingLetterChanged(final String s) {
		if(activity.sectionPositions != null && activity.sectionNames != null && activity.sectionPositions.get(s) != null){
			final int position = activity.sectionPositions.get(s);
			// Adds one because list row 0 is the reset row, so facet i sits at row i+1.
			activity.listView.setSelection(position+1);
			
			activity.overlayView.setText(activity.sectionNames[position]);
			activity.overlayView.setVisibility(View.VISIBLE);
			activity.handler.removeCallbacks(activity.overlayHider);
			
			activity.handler.postDelayed(activity.overlayHider, 1500);
		}
	}
}
