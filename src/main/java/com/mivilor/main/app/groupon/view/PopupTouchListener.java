/*
 * Touch interceptor for the category popup that returns false for every event, so each touch goes
 * on to the popup's normal handling.
 */
package com.mivilor.main.app.groupon.view;

import android.view.MotionEvent;
import android.view.View;

final class PopupTouchListener implements View.OnTouchListener {
	
	final CategoryPopup owner;

	PopupTouchListener(CategoryPopup owner) {
		this.owner = owner;
	}

	@Override
	public final boolean onTouch(View v, MotionEvent event) {
		return false;
	}

}
