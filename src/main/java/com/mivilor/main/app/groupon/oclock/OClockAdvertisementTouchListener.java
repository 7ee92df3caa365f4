/*
 * Links touches on the o'clock view-pager fragment's advertisements to that fragment's auto-scroll
 * stop and start calls.
 */
package com.mivilor.main.app.groupon.oclock;

import android.view.MotionEvent;
import android.view.View;

/**
 * 手指按住广告时暂停轮播，抬起后重新开始。
 */
final class OClockAdvertisementTouchListener implements View.OnTouchListener {
    final OClockViewPagerFragment fragment;

    OClockAdvertisementTouchListener(OClockViewPagerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            fragment.stopAutoScroll();
        } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            fragment.startAutoScroll();
        }
        // Returning false leaves the event to the view, so swipes and taps still reach the pager
        // and the images.
        return false;
    }
}
