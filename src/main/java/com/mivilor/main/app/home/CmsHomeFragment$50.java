/*
 * Passes each touch on the view to the fragment's leftGestureDetector and returns true, consuming
 * the event so the view's own touch handling is skipped.
 */
package com.mivilor.main.app.home;

import android.view.MotionEvent;
import android.view.View;

class CmsHomeFragment$50 implements View.OnTouchListener {
    final CmsHomeFragment fragment;

    CmsHomeFragment$50(CmsHomeFragment fragment) {
        this.fragment = fragment;
    }

    public boolean onTouch(View view, MotionEvent event) {
        this.fragment.leftGestureDetector.onTouchEvent(event);
        return true;
    }
}
