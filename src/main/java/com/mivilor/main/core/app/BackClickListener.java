/*
 * Lets the user drag a view by changing its FrameLayout margins, keeping it inside the activity's
 * screenWidth and screenHeight. Until the finger has moved SLOP pixels on either axis, the touch
 * is left unconsumed so the view's own click still fires.
 */
package com.mivilor.main.core.app;

import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Drags the floating coin with the finger, inside the screen; a touch that hardly moves stays a
 * tap (the coin's click).
 */
final class BackClickListener implements View.OnTouchListener {

    private static final int SLOP = 10;

    private final MainActivity activity;
    private float downX;
    private float downY;
    private int startLeft;
    private int startTop;
    private boolean moved;

    BackClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) v.getLayoutParams();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getRawX();
                downY = event.getRawY();
                startLeft = lp.leftMargin;
                startTop = lp.topMargin;
                moved = false;
                // Returning false here lets the view's normal click handling see the gesture. Raw
                // screen coordinates are used so that moving the view does not shift the reference
                // point.
                return false;
            case MotionEvent.ACTION_MOVE:
                int dx = (int) (event.getRawX() - downX);
                int dy = (int) (event.getRawY() - downY);
                // For example, a move of 6 px right and 9 px down stays under SLOP and is not
                // consumed. Once either offset reaches 10, moved latches and stays set for the
                // rest of the gesture.
                if (!moved && Math.abs(dx) < SLOP && Math.abs(dy) < SLOP) {
                    return false;
                }
                moved = true;
                // The new margin is the start margin plus the total finger offset, clamped so the
                // right and bottom edges stay on screen.
                lp.leftMargin = clamp(startLeft + dx, activity.screenWidth - v.getWidth());
                lp.topMargin = clamp(startTop + dy, activity.screenHeight - v.getHeight());
                v.setLayoutParams(lp);
                return true;
            default:
                // Up and cancel are consumed only after a drag, so a drag is not also taken as a
                // tap.
                return moved;
        }
    }

    private static int clamp(int value, int max) {
        // If the view is wider than the screen, max is negative and is raised to 0, which pins the
        // margin at 0. For example, -30 gives 0, and 500 with max 400 gives 400.
        return Math.max(0, Math.min(value, Math.max(0, max)));
    }
}
