package com.mivilor.groupon.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;

/**
 * What a list shows in its place when a query finds nothing: the children the layout gives it,
 * centred in a column. The screen shows or hides it.
 */
public class NullLayout extends LinearLayout {

    public NullLayout(Context context) {
        super(context);
        init();
    }

    public NullLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
    }
}
