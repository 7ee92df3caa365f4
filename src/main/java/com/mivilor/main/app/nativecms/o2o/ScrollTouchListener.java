/*
 * Pauses the home banner's auto-play while the user drags it. It restarts the auto-play when the
 * finger lifts or the gesture is cancelled.
 */
package com.mivilor.main.app.nativecms.o2o;

import android.view.MotionEvent;
import android.view.View;

import com.mivilor.main.core.logging.Logger;

/**
 * 滚动条幅事件监听
 * 
 */
final class ScrollTouchListener implements View.OnTouchListener {

	final O2OHomeFragment fragment;
	boolean scrolling;
	
	ScrollTouchListener(O2OHomeFragment fragment) {
		this.fragment = fragment;
		this.scrolling = false;
	}

	@Override
	public final boolean onTouch(View v, MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			Logger.debug("startScroll");
			scrolling = false;
			fragment.startAutoRefresh();
			break;
		case MotionEvent.ACTION_MOVE:
			// The scrolling flag makes a drag stop the timer once, not on every move event.
			if (!scrolling) {
				scrolling = true;
				fragment.stopAutoRefresh();
			}
			break;
		}
		return false;
	}
}
