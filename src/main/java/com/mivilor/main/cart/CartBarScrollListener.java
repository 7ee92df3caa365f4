package com.mivilor.main.cart;

import android.view.View;

import com.mivilor.main.view.FloatScrollView.OnScrollChangedListener;

/**
 * Rechecks whether the docked bottom bar should show each time the cart list moves.
 */
final class CartBarScrollListener extends OnScrollChangedListener {
    final CartActivity activity;

    CartBarScrollListener(CartActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onScrollChanged(View scrollView, int x, int y, int oldx, int oldy) {
        activity.scheduleRefresh();
    }

    @Override
    public final void onSizeChanged(View scrollView, int x, int y, int oldx, int oldy) {
    }
}
