package com.mivilor.main.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The image view whose height follows its width under the name these screens use; the work is the component view's RectImageView.
 */
public class RectImageView extends com.mivilor.main.component.view.RectImageView {

    public RectImageView(Context context) {
        super(context);
    }

    public RectImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RectImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
