/*
 * Pauses a banner's auto-scroll while the user drags it, and resumes it when the gesture ends. The
 * first MOVE of a gesture calls stopAutoScroll, and UP or CANCEL calls startAutoScroll.
 */
package com.mivilor.main.app.nativecms.babel.floor;

import android.view.MotionEvent;
import android.view.View;

import com.mivilor.main.core.logging.Logger;

final class ScrollTouchListener implements View.OnTouchListener {
    boolean scrolling;
    final AdScrollBannerFloor scrollHost;

    ScrollTouchListener(AdScrollBannerFloor scrollHost) {
        this.scrollHost = scrollHost;
        this.scrolling = false;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        Logger.debug(event.getAction());
        switch (event.getAction()) {
            // A tap with no MOVE still calls startAutoScroll on UP, as does a gesture cancelled by
            // a parent.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                Logger.debug("startScroll");
                ScrollTouchListener.this.scrolling = false;
                ScrollTouchListener.this.scrollHost.startAutoScroll();
                break;
            case MotionEvent.ACTION_MOVE:
                // The flag makes only the first MOVE of a gesture stop auto-scroll; later moves do
                // nothing until UP or CANCEL resets it.
                if (!ScrollTouchListener.this.scrolling) {
                    ScrollTouchListener.this.scrolling = true;
                    ScrollTouchListener.this.scrollHost.stopAutoScroll();
                }
                break;
        }
        // Returning false leaves the event unconsumed, so the touched view still handles the drag
        // itself.
        return false;
    }
}
