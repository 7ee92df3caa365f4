/*
 * Touch listener that keeps the serial chooser activity's last three touch-down x and y values, as
 * integer strings, in tdpKeys and tdpValues. When a list already has three entries, the oldest is
 * removed first.
 */
package com.mivilor.main.app.groupon.detail;

import android.view.MotionEvent;
import android.view.View;

final class ChooseSerialsTouchListener implements View.OnTouchListener {

    ChooseSerialsTouchListener(GrouponChooseSerialsActivity activity) {
        this.activity=activity;
    }

    final GrouponChooseSerialsActivity activity;

    public boolean onTouch(View view, MotionEvent event) {
        // Keeps the last three touch-down positions
        if(event.getAction() == MotionEvent.ACTION_DOWN)
        {
            int x = (int)event.getX();
            if(activity.tdpKeys.size() >= 3)
            {
                activity.tdpKeys.remove(0);
            }
            activity.tdpKeys.add(String.valueOf(x));

            int y = (int)event.getY();
            if(activity.tdpValues.size() >= 3)
            {
                activity.tdpValues.remove(0);
            }

            activity.tdpValues.add(String.valueOf(y));
        }
        // Returning false lets the touch still reach the view's own handling.
        return false;
    }
}
