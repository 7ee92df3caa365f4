package com.mivilor.main.app.virtualbz.mobilecharge;

import android.view.MotionEvent;
import android.view.View;

import com.mivilor.main.core.logging.Logger;

/** Pauses the banner auto-scroll while the user drags and resumes it on release. */
final class BannerTouchListener implements View.OnTouchListener {
    final MobileChargeActivity activity;
    boolean scrolling;

    BannerTouchListener(MobileChargeActivity activity) {
        this.activity = activity;
        scrolling = false;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        Logger.debug(event.getAction());
        switch (event.getAction()) {
        // Action 2 is ACTION_MOVE. The flag cancels the refresh only once per drag, not on every
        // move.
        case MotionEvent.ACTION_MOVE:
            if (!scrolling) {
                scrolling = true;
                activity.cancelRefresh();
            }
            break;
        // Action 1 is ACTION_UP and action 3 ACTION_CANCEL; each clears the flag and schedules the
        // refresh again.
        case MotionEvent.ACTION_UP:
        case MotionEvent.ACTION_CANCEL:
            Logger.debug("startScroll");
            scrolling = false;
            activity.scheduleRefresh();
            break;
        default:
            break;
        }
        // Returning false leaves the event unconsumed, so the pager still scrolls.
        return false;
    }
}
