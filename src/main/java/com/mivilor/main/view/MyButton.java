/*
 * A Button that shows one background at rest and another while pressed, both read from the
 * mybutton_style attributes given in layout XML.
 */
package com.mivilor.main.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.Button;

import com.mivilor.main.StyleableAttrs;

public class MyButton extends Button {

    private Drawable normalDrawable;
    private Drawable pressDrawable;
    
    public MyButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Index 0 holds the normal drawable and index 1 the pressed one; either is null when its
        // attribute is not set.
        TypedArray a = context.obtainStyledAttributes(attrs, StyleableAttrs.mybutton_style);
        normalDrawable = a.getDrawable(0);
        pressDrawable = a.getDrawable(1);
        a.recycle();
        setBackgroundDrawable(normalDrawable);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch(event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                setBackgroundDrawable(pressDrawable);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                setBackgroundDrawable(normalDrawable);
                break;
            default:
                break;
        }
        // The background is swapped before Button's own handling, which still runs, so clicks keep
        // working.
        return super.onTouchEvent(event);
    }
    
}
