/*
 * Pauses banner auto-scroll while the user drags the gallery and resumes it on release or cancel.
 * isTouching makes cancelAutoScroll run once per drag instead of on every move event.
 */
package com.mivilor.main.app.home;

import android.view.MotionEvent;
import android.view.View;

import com.mivilor.main.core.logging.Logger;

class GalleryTouchListener implements View.OnTouchListener {
    final CmsHomeFragment fragment;
    boolean isTouching;

    GalleryTouchListener(CmsHomeFragment fragment) {
        this.fragment = fragment;
        isTouching = false;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        Logger.log(motionEvent.getAction());
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                break;
            case MotionEvent.ACTION_MOVE:
                if (!isTouching) {
                    isTouching = true;
                    fragment.cancelAutoScroll();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                Logger.log("startScroll");
                isTouching = false;
                fragment.scheduleAutoScroll();
                break;
            default:
                break;
        }
        // Returning false lets the pager still handle the swipe itself.
        return false;
    }
}
