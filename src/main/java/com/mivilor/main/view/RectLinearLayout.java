/*
 * A LinearLayout that measures its height with the width constraint as well, so its height follows
 * its width and it comes out square when the width is exact.
 */
package com.mivilor.main.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class RectLinearLayout extends LinearLayout {
    public RectLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RectLinearLayout(Context context) {
        super(context);
    }

    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
