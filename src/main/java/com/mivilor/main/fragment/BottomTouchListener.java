/*
 * Mirrors a bottom navigation button's touch state onto its first two children. They are pressed
 * on down and released on up or cancel.
 */
package com.mivilor.main.fragment;

import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

/*
 * 底部导航条按钮的监听器。
 */
final class BottomTouchListener implements View.OnTouchListener {
    final BottomFragment fragment;
    
    BottomTouchListener(final BottomFragment fragment) {
        super();
        this.fragment=fragment;
    }
    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        boolean flag = false;

        // The touched view must be a LinearLayout with at least two children, or the cast or child
        // access fails.
        switch (event.getAction()) {
        case MotionEvent.ACTION_UP:
        case MotionEvent.ACTION_CANCEL:
            ((LinearLayout) view).getChildAt(0).setPressed(false);
            ((LinearLayout) view).getChildAt(1).setPressed(false);
            break;
        case MotionEvent.ACTION_DOWN:
            ((LinearLayout) view).getChildAt(0).setPressed(true);
            ((LinearLayout) view).getChildAt(1).setPressed(true);
            break;
        }
        // Returning false leaves the event unconsumed, so the view's normal click handling still
        // runs.
        return flag;
    }
}
