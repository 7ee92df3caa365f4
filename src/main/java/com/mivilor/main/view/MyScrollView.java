/*
 * A ScrollView whose dragging can be switched off: after setScrollEnabled(false) it never
 * intercepts touches, so child views receive them and the view does not take a drag over from
 * them.
 */
package com.mivilor.main.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

public class MyScrollView extends ScrollView {
    
    private boolean mScrollEnabled = true;

    public MyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);        
    }
    
    public MyScrollView(Context context) {
        super(context);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (mScrollEnabled) {
            return super.onInterceptTouchEvent(ev);
        } else {
            return false;
        }
    }

    public void setScrollEnabled(boolean scrollEnabled) {
        this.mScrollEnabled = scrollEnabled;
    }

}
