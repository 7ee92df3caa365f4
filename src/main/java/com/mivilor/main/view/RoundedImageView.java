package com.mivilor.main.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The rounded image view under the name these screens use; the work is the component view's RoundedImageView.
 */
public class RoundedImageView extends com.mivilor.main.component.view.RoundedImageView {

    public RoundedImageView(Context context) {
        super(context);
    }

    public RoundedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundedImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
