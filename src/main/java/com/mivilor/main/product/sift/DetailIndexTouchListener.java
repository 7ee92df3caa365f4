package com.mivilor.main.product.sift;

import android.view.View;

import com.mivilor.main.view.MyLetterListView.OnTouchingLetterChangedListener;

/**
 * Touching a letter of the brand index scrolls the list to the first brand of that letter and
 * shows the letter large for 1.5 seconds.
 */
final class DetailIndexTouchListener implements OnTouchingLetterChangedListener {

	final TypeSiftDetailActivity2 activity;

	DetailIndexTouchListener(TypeSiftDetailActivity2 activity) {
		this.activity = activity;
	}

	@Override
	public void onTouchingLetterChanged(String s) {
		if (activity.indexMap != null && activity.sections != null && activity.indexMap.get(s) != null) {
			int position = activity.indexMap.get(s);
			activity.listView.setSelection(position + 1);
			if (activity.overlayView != null) {
				activity.overlayView.setText(activity.sections[position]);
				activity.overlayView.setVisibility(View.VISIBLE);
				activity.handler.removeCallbacks(activity.dismissTask);
				activity.handler.postDelayed(activity.dismissTask, 1500);
			}
		}
	}
}
