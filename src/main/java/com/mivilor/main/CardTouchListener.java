/*
 * Forwards every touch on the bitmap pager to the controller's cardDetector and returns false, so
 * the pager still handles the touch itself.
 */
package com.mivilor.main;

import android.view.MotionEvent;
import android.view.View;

final class CardTouchListener implements View.OnTouchListener {
	final StartupPictureController c;
	CardTouchListener(StartupPictureController startupPictureController) {
		c = startupPictureController;
	}
	@Override
    public boolean onTouch(View v, MotionEvent event) {
        c.cardDetector.onTouchEvent(event);
        return false;
    }
}
