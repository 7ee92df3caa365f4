/*
 * Shows or hides the fast-order fragment's bottom bar as its scroll view moves. The bar is hidden
 * at the end of the content and shown anywhere else.
 */
package com.mivilor.main.app.pay.groupon;

import android.view.View;

import com.mivilor.main.component.view.FloatScrollView;

final class FastOrderScrollListener extends FloatScrollView.OnScrollChangedListener {
    final GrouponFastOrderFragment fragment;

    FastOrderScrollListener(GrouponFastOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onScrollChanged(View v, int l, int t, int oldl, int oldt) {
        // Hide the bottom bar once the content is scrolled to its end, show it again otherwise
        if (v.getScrollY() != 0) {
            // Example: content height 1000, scrollY 600 and view height 400 give 1000 <= 1000, so
            // the end is reached and the bar hides.
            if (this.fragment.scrollView.getChildAt(0).getMeasuredHeight() <= v.getScrollY() + v.getHeight()) {
                if (this.fragment.bottomBar.isShown()) {
                    // 8 is View.GONE; 0 below is View.VISIBLE.
                    this.fragment.bottomBar.setVisibility(8);
                }
            } else if (!this.fragment.bottomBar.isShown()) {
                this.fragment.bottomBar.setVisibility(0);
            }
        }
    }
}
