package com.mivilor.main.home;

import android.view.MotionEvent;
import android.view.View;

/**
 * The banners stop rolling while a finger is on the gallery and roll on when it lifts. Returns
 * false, so the gallery still gets the touch.
 */
final class GalleryTouchListener implements View.OnTouchListener {
    final HomeActivity activity;

    GalleryTouchListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
        case MotionEvent.ACTION_DOWN:
            activity.hotTopRollImage.stopMoving();
            break;
        case MotionEvent.ACTION_UP:
        case MotionEvent.ACTION_CANCEL:
            activity.hotTopRollImage.resume();
            break;
        default:
            break;
        }
        return false;
    }
}
