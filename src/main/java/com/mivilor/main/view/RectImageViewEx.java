package com.mivilor.main.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The ratio image view that the groupon and baby screens lay out; it keeps RectImageView's rule:
 * the height is the width times the ratio set.
 */
public class RectImageViewEx extends RectImageView {

    public RectImageViewEx(Context context) {
        super(context);
    }

    public RectImageViewEx(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
