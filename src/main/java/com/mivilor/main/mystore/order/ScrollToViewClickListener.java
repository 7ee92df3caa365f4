package com.mivilor.main.mystore.order;

import android.app.Activity;
import android.view.View;
import android.view.ViewParent;
import android.widget.ScrollView;

/** Tapping a collapsed section bar scrolls the page to that section's heading. */
final class ScrollToViewClickListener implements View.OnClickListener {
    final Activity activity;
    final View bar;
    final View target;

    ScrollToViewClickListener(Activity activity, View bar, View target) {
        this.activity = activity;
        this.bar = bar;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        scrollTo(target, false);
    }

    /** Scrolls the page that holds the view to the view's top, or to the page's top. */
    static void scrollTo(View view, boolean toTop) {
        int y = 0;
        View child = view;
        ViewParent parent = view.getParent();
        while (parent instanceof View && !(parent instanceof ScrollView)) {
            y += child.getTop();
            child = (View) parent;
            parent = parent.getParent();
        }
        if (parent instanceof ScrollView) {
            ((ScrollView) parent).smoothScrollTo(0, toTop ? 0 : y + child.getTop());
        }
    }
}
