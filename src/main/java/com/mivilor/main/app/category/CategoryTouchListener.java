/*
 * Pauses the activity's banner auto-scroll while a finger drags and restarts it when the gesture
 * ends or is cancelled.
 */
package com.mivilor.main.app.category;

import android.view.MotionEvent;
import android.view.View;

final class CategoryTouchListener implements View.OnTouchListener {

    final CategoryActivity activity;
    boolean scrolling = false;

    CategoryTouchListener(CategoryActivity activity){
        this.activity = activity ;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE:
                // The flag makes stopAutoScroll run once per drag rather than on every move event.
                if (!scrolling) {
                    scrolling = true;
                    activity.stopAutoScroll();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                scrolling = false;
                activity.startAutoScroll();
                break;
        }
        // Returning false leaves the event unconsumed, so the view still handles the touch.
        return false;
    }
}
