/*
 * Records where touches go down on the login screen. It keeps x values in tdpNames and y values in
 * tdpValues, as strings, holding the latest three of each.
 */
package com.mivilor.main.app.login;

import android.view.MotionEvent;
import android.view.View;

final class LoginTouchListener implements View.OnTouchListener {

    /**
     * 主Activity
     */
    final LoginActivity activity;

    LoginTouchListener(final LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onTouch(final View view, final MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // 只保留最近三次按下的坐标
            int x = (int) event.getX();
            // Dropping the oldest first keeps at most three; with [10, 20, 30], a press at x=40
            // gives [20, 30, 40].
            if (activity.tdpNames.size() >= 3) {
                activity.tdpNames.remove(0);
            }
            activity.tdpNames.add(String.valueOf(x));
            int y = (int) event.getY();
            if (activity.tdpValues.size() >= 3) {
                activity.tdpValues.remove(0);
            }
            activity.tdpValues.add(String.valueOf(y));
        }
        // The event is left unconsumed, so the view still handles it.
        return false;
    }
}
