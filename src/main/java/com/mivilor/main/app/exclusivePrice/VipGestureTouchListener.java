package com.mivilor.main.app.exclusivePrice;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * Touch listener that passes every event to the given GestureDetector and returns the detector's
 * answer. The view consumes the event only when the detector reports that it handled it.
 */
final class VipGestureTouchListener implements View.OnTouchListener {
	final GestureDetector gestureDetector;
	final VipPriceHomeFragment fragment;

	VipGestureTouchListener(VipPriceHomeFragment fragment,
			GestureDetector gestureDetector) {
		this.fragment = fragment;
		this.gestureDetector = gestureDetector;
	}

	public final boolean onTouch(View view, MotionEvent event) {
		return gestureDetector.onTouchEvent(event);
	}
}
