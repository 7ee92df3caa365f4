package com.mivilor.main.app.nativecms;

import android.view.MotionEvent;
import android.view.View;

import com.mivilor.main.core.log.Logger;

final class BannerTouchListener implements View.OnTouchListener {
    final RayBuyActivity activity;
    boolean scrolling;

    BannerTouchListener(RayBuyActivity activity) {
        this.activity = activity;
        scrolling = false;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent ev) {
        Logger.debug(ev.getAction());
        switch (ev.getAction()) {
            case MotionEvent.ACTION_MOVE :
                // Only the first move of a drag cancels the pending auto-scroll; later moves skip
                // it.
                if (!scrolling) {
                    // mark the pager as being scrolled by the user
                    scrolling = true;
                    // suspend the scheduled scroll :)
                    activity.handler.removeCallbacks(activity.bannerScrollTask);
                }
                break;
            // Lifting the finger or a cancelled gesture clears the flag and restarts auto-scrolling.
            case MotionEvent.ACTION_UP :
            case MotionEvent.ACTION_CANCEL :
                Logger.debug("startScroll");
                scrolling = false;
                // recover the scheduled scroll :)
                activity.scheduleBannerScroll();
                break;
        }

        // Returns false so the pager still receives and handles the touch.
        return false;
    }
}
