/*
 * Shows or hides the detail screen's floating bar on every scroll change, using only the vertical
 * offset t.
 */
package com.mivilor.main.mystore.order;

import android.view.View;

import com.mivilor.main.view.FloatScrollView;

/** The floating bar appears once the details have scrolled past 215 pixels. */
final class OrderDetailScrollListener extends FloatScrollView.OnScrollChangedListener {
    final OrderDetailActivity activity;

    OrderDetailScrollListener(OrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onScrollChanged(View who, int l, int t, int oldl, int oldt) {
        // The test is strictly greater, so at exactly 215 the bar stays hidden. The horizontal
        // offsets are ignored.
        activity.floatLayout.setVisibility(t > 215 ? View.VISIBLE : View.GONE);
    }
}
