package com.mivilor.main.app.groupon;

import android.view.MotionEvent;
import android.view.View;

/**
 * Shows the bottom bar while the finger drags down and hides it while dragging up.
 */
final class ProductListTouchListener implements View.OnTouchListener {
    final GrouponProductFragment fragment;

    ProductListTouchListener(GrouponProductFragment grouponproductfragment) {
        super();
        fragment = grouponproductfragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionevent) {
        switch (motionevent.getAction()) {
            // 0, 1 and 2 are ACTION_DOWN, ACTION_UP and ACTION_MOVE. Down and up reset the start
            // point.
            case 0: {
                fragment.touchStartY = 0;
                break;
            }
            case 1: {
                fragment.touchStartY = 0;
                break;
            }
            case 2: {
                fragment.touchY = (int) motionevent.getY();
                // 0 marks an unset start, so the first move only records it. A start exactly at y
                // 0 is recorded again on the next move.
                if (fragment.touchStartY == 0) {
                    fragment.touchStartY = fragment.touchY;
                    break;
                }
                fragment.scrollDelta = fragment.touchY - fragment.touchStartY;
                if (fragment.scrollDelta > 0) {
                    // 0 is View.VISIBLE and 8 is View.GONE. Visibility is set only when it
                    // changes.
                    if (fragment.bottomBar.getVisibility() != 0) {
                        fragment.bottomBar.setVisibility(0);
                    }
                    break;
                }
                if (fragment.bottomBar.getVisibility() != 8)
                    fragment.bottomBar.setVisibility(8);
                break;
            }
        }
        // Returning false leaves scrolling and item clicks to the ListView.
        return false;
    }
}
