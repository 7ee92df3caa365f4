/*
 * Closes ShowImageActivity on a short tap that does not move. The down event stores the time and
 * position on the activity, move events set or clear isFirstLoad, and the up event checks the
 * elapsed time against that flag.
 */
package com.mivilor.main.app.im;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

import com.mivilor.main.core.logging.Logger;

final class ShowImageTouchListener implements View.OnTouchListener {

    final ShowImageActivity activity;

    ShowImageTouchListener(ShowImageActivity activity) {
        this.activity = activity;
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public final boolean onTouch(View view, MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            // Action 0 is ACTION_DOWN: it records the start time and position and assumes a click
            // until movement says otherwise.
            case 0:
                activity.pressTime = System.nanoTime();
                activity.isFirstLoad = true;
                activity.downX = x;
                activity.downY = y;
                break;

            case 1:
                // Dividing nanoseconds by 1,000,000 gives milliseconds, so 90,000,000 ns is 90 ms
                // and within the 120 ms limit, and the difference must also be positive.
                activity.releaseTime = System.nanoTime();
                // a short tap without movement closes the image
                if (((activity.releaseTime - activity.pressTime) / 1000000L <= 120L)
                        && (-activity.pressTime + activity.releaseTime > 0L)
                        && (activity.isFirstLoad)) {
                    Logger.log("ljs", "this is a click ");
                    activity.finish();
                    break;
                }
                Logger.log("ljs", "this is a click cancel");
                break;
            // Action 2 is ACTION_MOVE: with dx 6 and dy 9 the squared distance is 117, over 100,
            // so the click is cancelled.
            case 2:
                int i = (int) (activity.downX - x);
                int j = (int) (activity.downY - y);
                // moving more than 10 px cancels the click
                boolean isClick = true;
                if (i * i + j * j > 100) {
                    isClick = false;
                }
                // Each move recomputes the flag, so a finger that comes back within 10 px of the
                // down point counts as a click again.
                activity.isFirstLoad = isClick;
                break;
        }
        // Returning false leaves every event unconsumed.
        return false;
    }
}
