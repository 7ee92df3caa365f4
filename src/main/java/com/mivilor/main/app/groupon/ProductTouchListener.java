/*
 * Shows or hides the product fragment's bottom bar according to the direction of a vertical drag
 * on the attached view. The drag's start and current Y are kept on the fragment.
 */
package com.mivilor.main.app.groupon;

import android.view.MotionEvent;
import android.view.View;

final class ProductTouchListener implements View.OnTouchListener {

    final GrouponProductFragment fragment;

    ProductTouchListener(GrouponProductFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A startY of 0 means no start point is recorded yet. The first move after a down
                // sets it, so a real first reading of exactly 0 is treated as unset.
                fragment.startY = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                fragment.currentY = (int) event.getY();
                if (fragment.startY == 0) {
                    fragment.startY = fragment.currentY;
                } else {
                    fragment.scrollDistance = fragment.currentY - fragment.startY;
                    // If Y is equal to or smaller than the start, the bar is hidden; if Y is
                    // larger, the bar is shown. Visibility is changed only when it differs from
                    // the target.
                    if (fragment.scrollDistance <= 0) {
                        //向下
                        if (fragment.bottomBar.getVisibility() != View.GONE) {
                            fragment.bottomBar.setVisibility(View.GONE);
                        }
                    } else {
                        //向上
                        if (fragment.bottomBar.getVisibility() != View.VISIBLE) {
                            fragment.bottomBar.setVisibility(View.VISIBLE);
                        }
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                fragment.startY = 0;
                break;
        }
        // Returning false leaves the event unconsumed, so the view still handles it, for example
        // by scrolling.
        return false;
    }
}
