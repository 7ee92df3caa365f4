package com.mivilor.main.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Gallery;

/**
 * The coupon strip's gallery: a plain Gallery that the coupon layout names.
 */
public class StoreGallery extends Gallery {

    public StoreGallery(Context context) {
        super(context);
    }

    public StoreGallery(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StoreGallery(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
