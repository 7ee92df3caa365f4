package com.mivilor.main.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The ratio layout under the name the baby screens lay out; see
 * com.mivilor.main.component.view.RectRelativeLayout.
 */
public class RectRelativeLayout extends com.mivilor.main.component.view.RectRelativeLayout {

    public RectRelativeLayout(Context context) {
        super(context);
    }

    public RectRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
