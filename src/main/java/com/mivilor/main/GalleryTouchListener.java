/*
 * Forwards every touch on the URL pager to the controller's galleryDetector and returns false,
 * which leaves the pager's own swipe handling intact.
 */
package com.mivilor.main;

import android.view.MotionEvent;
import android.view.View;

final class GalleryTouchListener implements View.OnTouchListener {
	final StartupPictureController c;
	GalleryTouchListener(StartupPictureController startupPictureController) {
		c = startupPictureController;
	}
	@Override
    public boolean onTouch(View v, MotionEvent event) {
        c.galleryDetector.onTouchEvent(event);
        return false;
    }
}
