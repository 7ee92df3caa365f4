/*
 * Click handler that shows or hides a horizontal list and flips its arrow icon, reporting each
 * direction to the tracker with a different code.
 */
package com.mivilor.main.app.chophand;

import android.view.View;
import android.widget.ImageView;

import com.meetme.android.horizontallistview.HorizontalListView;
import com.mivilor.main.app.home.ResourceIds;
import com.mivilor.main.app.home.tracker.HomeTracker;

final class ChopHandToggleListener implements View.OnClickListener {
    final ChopHandPriceFragment fragment;
    final HorizontalListView listHorizontalView;
    final ImageView ivArrow;

    ChopHandToggleListener(final ChopHandPriceFragment fragment, final HorizontalListView listHorizontalView, final ImageView ivArrow) {
        this.fragment = fragment;
        this.listHorizontalView = listHorizontalView;
        this.ivArrow = ivArrow;
    }

    @Override
    public final void onClick(View view) {
        // Collapse the list when it is shown, otherwise expand it
        if (this.listHorizontalView.getVisibility() == View.VISIBLE) {
            // Collapsing reports "1_0"; expanding, further down, reports "1_9".
            HomeTracker.reportCouponSource("2", "1_0");
            // The tag is kept in step with visibility: null while hidden, "visible" while shown.
            this.listHorizontalView.setTag(null);
            // GONE rather than INVISIBLE, so the hidden list takes no layout space.
            this.listHorizontalView.setVisibility(View.GONE);
            this.ivArrow.setImageResource(ResourceIds.DrawableRes.home_chophand_arrow_down);
            return;
        }
        HomeTracker.reportCouponSource("2", "1_9");
        this.listHorizontalView.setTag("visible");
        this.listHorizontalView.setVisibility(View.VISIBLE);
        this.ivArrow.setImageResource(ResourceIds.DrawableRes.home_chophand_arrow_up);
    }
}
