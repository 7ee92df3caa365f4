/*
 * Shows GrouponProductFragment's bottom bar while a drag moves down the screen and hides it while
 * it moves up, comparing each move's Y with the first move's Y kept on the fragment. It returns
 * false so the list still handles every event and keeps scrolling.
 */
package com.mivilor.main.app.groupon;

import android.view.MotionEvent;
import android.view.View;

final class ProductListTouchListener implements View.OnTouchListener {
    final GrouponProductFragment fragment;

    ProductListTouchListener(GrouponProductFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        switch (event.getAction()) {
            // Down and up reset the start point.
            case MotionEvent.ACTION_DOWN: {
                fragment.touchStartY = 0;
                break;
            }
            case MotionEvent.ACTION_UP: {
                fragment.touchStartY = 0;
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                fragment.touchY = (int) event.getY();
                // touchStartY 0 means no start yet, so the first move only records its Y; e.g.
                // start 300 then a move at 340 gives delta 40 and shows the bar, while a move at
                // 260 gives -40 and hides it.
                if (fragment.touchStartY == 0) {
                    fragment.touchStartY = fragment.touchY;
                    break;
                }
                fragment.scrollDelta = fragment.touchY - fragment.touchStartY;
                if (fragment.scrollDelta > 0) {
                    // Visibility is set only when it changes.
                    if (fragment.bottomBar.getVisibility() != View.VISIBLE) {
                        fragment.bottomBar.setVisibility(View.VISIBLE);
                    }
                    break;
                }
                if (fragment.bottomBar.getVisibility() != View.GONE)
                    fragment.bottomBar.setVisibility(View.GONE);
                break;
            }
        }
        return false;
    }
}
