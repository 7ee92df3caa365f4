/*
 * RelativeLayout that measures its height under the width constraint, so with an exact width it
 * comes out square.
 */
package com.mivilor.main.app.nativecms.o2o.search.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class SquareRelativelayout extends RelativeLayout {

    public SquareRelativelayout(Context context) {
        super(context);
    }

    public SquareRelativelayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareRelativelayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Passing the width spec for both dimensions ties height to width.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
