/*
 * Adds nothing to HorizontalScrollView: both constructors pass straight to the platform's, so
 * layouts can use it with or without attributes.
 */
package com.mivilor.main.app.mystore.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

/**
 * 横向滚动的足迹栏 (the shopping track's horizontal scroller).
 */
public class HoriScrollView extends HorizontalScrollView {

    public HoriScrollView(Context context) {
        super(context);
    }

    public HoriScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
