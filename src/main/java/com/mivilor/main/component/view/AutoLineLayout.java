package com.mivilor.main.component.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The flow layout (children placed left to right, wrapping onto new lines) under the name these
 * screens use; the layout work is the search view's AutoLineLayout.
 */
public class AutoLineLayout extends com.mivilor.main.app.search.view.AutoLineLayout {

    public AutoLineLayout(Context context) {
        super(context);
    }

    public AutoLineLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoLineLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** The number of lines the children took at the last measure. */
    public final int getLines() {
        return getLineCount();
    }
}
