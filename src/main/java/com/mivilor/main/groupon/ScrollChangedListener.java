package com.mivilor.main.groupon;

import android.view.View;

import com.mivilor.main.view.FloatScrollView;

/**
 * The floating submit bar hides once the page is scrolled to its end, where the page's own submit
 * button shows, and comes back when scrolled up again.
 */
final class ScrollChangedListener extends FloatScrollView.OnScrollChangedListener {
    final GrouponFastOrderActivity activity;

    ScrollChangedListener(GrouponFastOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onScrollChanged(View v, int l, int t, int oldl, int oldt) {
        if (v.getScrollY() != 0) {
            if (activity.mainScrollView.getChildAt(0).getMeasuredHeight() <= v.getScrollY() + v.getHeight()) {
                if (activity.suspendLayout.isShown()) {
                    activity.suspendLayout.setVisibility(View.GONE);
                }
            } else if (!activity.suspendLayout.isShown()) {
                activity.suspendLayout.setVisibility(View.VISIBLE);
            }
        }
    }
}
