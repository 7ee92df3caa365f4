/*
 * Pauses banner auto-scroll while the user drags the pager, and resumes it when the finger lifts
 * or the gesture is cancelled.
 */
package com.mivilor.main.app.exclusivePrice;

import android.view.MotionEvent;
import android.view.View;

final class PagerTouchListener implements View.OnTouchListener {

    final VipPriceHomeFragment fragment;

    /**
     * Set on the first move of a gesture, so stopAutoScroll is called once per drag rather than on
     * every move event.
     */
    boolean pressed = false;

    PagerTouchListener(VipPriceHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE:
                if (!pressed) {
                    pressed = true;
                    fragment.stopAutoScroll();
                }
                break;


            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                pressed = false;
                fragment.startAutoScroll();
                break;
        }
        // Returning false lets the pager go on handling the swipe itself.
        return false;
    }
}
