package com.mivilor.main.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The flow layout under the name these screens use; the work is the component view's AutoLineLayout.
 */
public class AutoLineLayout extends com.mivilor.main.component.view.AutoLineLayout {

    public AutoLineLayout(Context context) {
        super(context);
    }

    public AutoLineLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoLineLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
