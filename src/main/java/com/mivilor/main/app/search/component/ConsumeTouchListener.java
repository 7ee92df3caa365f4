/*
 * Returns true for every touch, so each event on the filter title counts as consumed before the
 * view's own touch handling runs.
 */
package com.mivilor.main.app.search.component;

import android.view.MotionEvent;
import android.view.View;

final class ConsumeTouchListener implements View.OnTouchListener {
	ConsumeTouchListener(FilterDrawer filterDrawer) {
		super();
        owner = filterDrawer;
	}

	@Override
	public final boolean onTouch(View v, MotionEvent event) {
		return true;
	}

    private FilterDrawer owner;
}
