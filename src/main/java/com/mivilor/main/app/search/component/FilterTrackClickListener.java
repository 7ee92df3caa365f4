/*
 * Sends a product-block tracking event with section "4" and the one-based item index taken from
 * the low byte of the tapped view's tag; it is attached to the brand tab and changes no filter
 * state.
 */
package com.mivilor.main.app.search.component;

import android.view.View;

import com.mivilor.main.app.search.tracker.SearchTracker;

/**
 * 处理商品筛选器的点击事件
 */
final class FilterTrackClickListener implements View.OnClickListener {
    final FilterTabClickListener parent;

    FilterTrackClickListener(FilterTabClickListener parent) {
        this.parent = parent;
    }

    @Override
    public final void onClick(View v) {
        Integer arg = (Integer) v.getTag();
        final int val = arg & 0xff;
        if (arg != null && arg instanceof Integer) {
            SearchTracker.trackProductBlock(parent.tabIndex, false, "4", ""
                    + (val + 1));
        }
    }

}
