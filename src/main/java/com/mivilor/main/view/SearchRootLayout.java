/*
 * A LinearLayout that posts an optional callback for each touch event passing its intercept check,
 * without intercepting anything itself. By default it also consumes touches that reach its own
 * onTouchEvent, so they do not go up to its parent.
 */
package com.mivilor.main.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

public class SearchRootLayout extends LinearLayout {
    private Runnable mRunable = null;

    private boolean isPreventEventDispatch = true;

    /**
     * Passing false lets unhandled touches go on to the parent again.
     */
    public void isPreventEventDispatch(boolean isPreventEventDispatch){
        this.isPreventEventDispatch = isPreventEventDispatch;
    }

    public SearchRootLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SearchRootLayout(Context context) {
        super(context);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Posted rather than run directly, so the callback runs later from the message queue
        // instead of inside the current dispatch.
        if (mRunable != null) {
            post(mRunable);
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if(isPreventEventDispatch) {
            super.onTouchEvent(event);
            return true;
        }
        return super.onTouchEvent(event);
    }

    public void setInterceptTouchEventListener(Runnable runnable) {
        mRunable = runnable;
    }
}
