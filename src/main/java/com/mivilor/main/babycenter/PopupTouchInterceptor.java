package com.mivilor.main.babycenter;

import android.view.MotionEvent;
import android.view.View;

/**
 * A touch outside the count popup dismisses it and is consumed.
 */
final class PopupTouchInterceptor implements View.OnTouchListener {
	final BabyHomeActivity activity;

	PopupTouchInterceptor(BabyHomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public final boolean onTouch(View v, MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
			activity.popupWindow.dismiss();
			return true;
		}
		return false;
	}
}
