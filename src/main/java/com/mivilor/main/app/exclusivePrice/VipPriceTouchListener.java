/*
 * Touch listener on the promotion pager. It pauses the fragment's automatic ad cycle while the
 * user drags and restarts it on release or cancel. On release it reports a swipe to HomeTracker
 * when the horizontal distance exceeds one seventh of the screen width: "998" for rightward, "999"
 * for leftward.
 */
package com.mivilor.main.app.exclusivePrice;

import android.view.MotionEvent;
import android.view.View;

import com.mivilor.main.app.home.tracker.HomeTracker;
import com.mivilor.main.core.app.AppContext;

final class VipPriceTouchListener implements View.OnTouchListener {

    final VipPriceHomeFragment fragment;
    //滑动事件
    boolean scrolling;
    float startX;

    VipPriceTouchListener(VipPriceHomeFragment fragment) {
        this.fragment = fragment;
        scrolling = false;
        startX = 0;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                startX = event.getX();
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                // startX is taken again at the first MOVE, so the distance is measured from
                // where the drag begins.
                if (!scrolling) {
                    startX = event.getX();
                    scrolling = true;
                    fragment.stopPromotionCycle();
                }
                break;
            }
            case MotionEvent.ACTION_UP: {
                float endX = event.getX();
                // On a 1080-pixel screen the threshold is about 154 pixels, so a drag that starts
                // at 200 and ends at 400 reports "998".
                if (endX - startX > AppContext.getInstance().screenWidth / 7) {
                    HomeTracker.reportProductPage("5", "998");
                }
                if (startX - endX > AppContext.getInstance().screenWidth / 7) {
                    HomeTracker.reportProductPage("5", "999");
                }
                scrolling = false;
                fragment.startPromotionCycle();
                break;
            }
            // A cancel restarts the cycle without reporting a swipe.
            case MotionEvent.ACTION_CANCEL: {
                scrolling = false;
                fragment.startPromotionCycle();
                break;
            }
        }
        // Returning false leaves the event unconsumed, so the pager still handles the swipe
        // itself.
        return false;
    }
}
