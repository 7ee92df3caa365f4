package com.mivilor.main.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A small count label laid over another view, such as the cart's item count.
 */
public class BadgeView extends TextView {

    public BadgeView(Context context) {
        super(context);
    }

    public BadgeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
