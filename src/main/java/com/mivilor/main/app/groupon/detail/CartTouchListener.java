/*
 * Touch listener that records the x and y of each touch-down, as truncated integer strings, in the
 * fragment's tdpKeys and tdpValues lists. It drops the oldest entry first, so each list holds at
 * most three.
 */
package com.mivilor.main.app.groupon.detail;

import android.view.MotionEvent;
import android.view.View;

final class CartTouchListener implements View.OnTouchListener {

    CartTouchListener(GrouponDetailCartFragment fragment) {
        this.fragment=fragment;
    }

    final GrouponDetailCartFragment fragment;

    public boolean onTouch(View view, MotionEvent event) {
        // Keeps the last three touch-down positions
        if(event.getAction() == MotionEvent.ACTION_DOWN)
        {
            int x = (int)event.getX();
            if(fragment.tdpKeys.size() >= 3)
            {
                fragment.tdpKeys.remove(0);
            }
            fragment.tdpKeys.add(String.valueOf(x));

            int y = (int)event.getY();
            if(fragment.tdpValues.size() >= 3)
            {
                fragment.tdpValues.remove(0);
            }
            fragment.tdpValues.add(String.valueOf(y));
        }
        // Returning false leaves the event to the view's normal handling.
        return false;
    }
}
