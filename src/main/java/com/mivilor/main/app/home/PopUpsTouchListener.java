/*
 * Touch listener that acts on the first move of a gesture. It restarts the fragment's refreshTask
 * with a 5-second delay, but only if the pop-up exists, is not slid aside, and its ad's isHidden
 * flag is 0. isTouching limits this to once per gesture until up or cancel clears it.
 */
package com.mivilor.main.app.home;

import android.view.MotionEvent;
import android.view.View;

class PopUpsTouchListener implements View.OnTouchListener {

    final CmsHomeFragment fragment;

    boolean isTouching;

    PopUpsTouchListener(CmsHomeFragment fragment) {
        this.fragment = fragment;
        isTouching = false;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_MOVE:
                if (!isTouching) {
                    if (!fragment.slideShown && fragment.popUpsView != null && fragment.popUpsAd.getIsHidden().intValue() == 0) {
                        isTouching = true;
                        // Removing before posting leaves a single pending refreshTask, so the
                        // delay counts from this gesture.
                        fragment.handler.removeCallbacks(fragment.refreshTask);
                        fragment.handler.postDelayed(fragment.refreshTask, 5000);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                isTouching = false;
                break;
        }
        // Returning false does not consume the event, so the touched view still handles it
        // normally.
        return false;
    }
}
