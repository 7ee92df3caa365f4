package com.mivilor.main.view.stagger;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The photo wall of the older baby-centre screens under the name they and their layouts use: the
 * baby album's own StaggeredGridView (the staggered-grid library's), so the layouts that both
 * versions of the screens share serve either.
 */
public class StaggeredGridView extends com.mivilor.main.component.view.stagger.StaggeredGridView {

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
