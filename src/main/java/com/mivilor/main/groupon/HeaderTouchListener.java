/*
 * Hit-tests a tap that ended on the pinned header against its reminder button and clicks that
 * button.
 */
package com.mivilor.main.groupon;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;

import com.mivilor.main.R;

/**
 * A tap on the pinned header reaches its reminder button when it lies in the button's column.
 */
final class HeaderTouchListener implements ItemTouchCallback {

    final CmsNativeActivity activity;

    HeaderTouchListener(final CmsNativeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTouchItem(View view, MotionEvent event) {
        View remind = view.findViewById(R.id.remind_btn_tv);
        // A missing or hidden button takes no taps.
        if (remind == null || remind.getVisibility() != View.VISIBLE) {
            return;
        }
        Rect rect = new Rect();
        remind.getHitRect(rect);
        // The hit box is stretched to the header's full height, so a tap in the button's
        // horizontal span counts at any height. For example, a button at x 300–400 in a 100-high
        // header accepts a tap at (350, 90).
        rect.top = 0;
        rect.bottom = view.getHeight();
        if (rect.contains((int) event.getX(), (int) event.getY())) {
            remind.performClick();
        }
    }
}
