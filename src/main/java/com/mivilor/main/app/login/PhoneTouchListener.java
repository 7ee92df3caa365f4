/*
 * Records where touches go down on the register screen. It keeps x values in touchX and y values
 * in touchY, as strings, holding the latest three of each.
 */
package com.mivilor.main.app.login;

import android.view.MotionEvent;
import android.view.View;

final class PhoneTouchListener implements View.OnTouchListener {

    /**
     * 主Activity
     */
    final RegisterActivity activity;

    PhoneTouchListener(final RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onTouch(final View view, final MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // 只保留最近三次按下的坐标
            int x = (int) event.getX();
            // Dropping the oldest first keeps at most three; with [5, 6, 7], a press at x=8 gives
            // [6, 7, 8].
            if (activity.touchX.size() >= 3) {
                activity.touchX.remove(0);
            }
            activity.touchX.add(String.valueOf(x));
            int y = (int) event.getY();
            if (activity.touchY.size() >= 3) {
                activity.touchY.remove(0);
            }
            activity.touchY.add(String.valueOf(y));
        }
        // The event is left unconsumed, so the view still handles it.
        return false;
    }

}
