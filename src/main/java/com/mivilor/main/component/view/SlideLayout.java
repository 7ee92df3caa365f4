package com.mivilor.main.component.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The sliding screens under the name the brand groupon screen lays out; see
 * com.mivilor.main.view.SlideLayout.
 */
public class SlideLayout extends com.mivilor.main.view.SlideLayout {

    public SlideLayout(Context context) {
        super(context);
    }

    public SlideLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
