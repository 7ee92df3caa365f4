/*
 * Passes each touch on the view to the fragment's rightGestureDetector; returning true consumes
 * the event so the view's own onTouchEvent is not called.
 */
package com.mivilor.main.app.home;

import android.view.MotionEvent;
import android.view.View;

class CmsHomeFragment$51 implements View.OnTouchListener {
    final CmsHomeFragment fragment;

    CmsHomeFragment$51(CmsHomeFragment fragment) {
        this.fragment = fragment;
    }

    public boolean onTouch(View view, MotionEvent event) {
        this.fragment.rightGestureDetector.onTouchEvent(event);
        return true;
    }
}
