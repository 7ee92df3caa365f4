/*
 * Records the on-screen bounds of the aim view and the display size into shared activity fields
 * after a layout pass, then logs them. It then detaches itself and places the seek-bar marker from
 * the bar's current progress.
 */
package com.mivilor.main.app.face;

import android.view.Display;
import android.view.ViewTreeObserver;

final class AimRectLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    final ScanFaceActivity activity;

    AimRectLayoutListener(ScanFaceActivity activity1) {
        activity = activity1;
    }

    @Override
	public final void onGlobalLayout() {
        // Left and top come from getX and getY, which include any translation. Right and bottom
        // come from the layout bounds, which do not.
        activity.aimLeft = activity.catchView.getX();
        activity.aimTop = activity.catchView.getY();
        activity.aimRight = activity.catchView.getRight();
        activity.aimBottom = activity.catchView.getBottom();
        // The display getters report the display size in pixels, which is stored for other
        // activity code to read.
        Display display = activity.getWindowManager().getDefaultDisplay();
        activity.screenWidth = display.getWidth();
        activity.screenHeight = display.getHeight();
        ScanFaceActivity.log((new StringBuilder()).append(" faceCatch aimXmin = ")
            .append(activity.aimLeft)
                .append(" aimYmin = ")
            .append(activity.aimTop)
            .append("aimXmax = ")
            .append(activity.aimRight)
            .append(" aimYmax = ")
            .append(activity.aimBottom)
            .append(" screenWidth = ")
            .append(activity.screenWidth)
            .append(" screenHeight = ")
            .append(activity.screenHeight)
            .toString());
        // The listener is removed before the marker moves, so it runs once. The marker above the
        // seek bar then takes the bar's current progress on the measured screen.
        activity.catchView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
        activity.setTiaojieYunX(activity.tiaojieSeek.getProgress());
    }
}
