package com.mivilor.main.component.view.stagger;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The photo wall of the baby album screens: StaggeredGridView of the staggered-grid library
 * (com.etsy.android.grid:library), under the name the screens and their layouts use.
 */
public class StaggeredGridView extends com.etsy.android.grid.StaggeredGridView {

    public StaggeredGridView(Context context) {
        super(context);
    }

    public StaggeredGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StaggeredGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
