/*
 * Toggles the detail text of one coupon row, using the adapter's expanded list as the per-position
 * state and swapping the arrow drawable to match. The analytics event fires only when a row
 * expands, not when it collapses.
 */
package com.mivilor.ishare;

import android.view.View;

import com.mivilor.main.R;
import com.mivilor.net.StatTracker;

final class ExpandToggleListener implements View.OnClickListener
{

    ExpandToggleListener(SelectCouponAdapter adapter, int position, CouponViewHolder holder)
    {
        super();
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    public final void onClick(View view)
    {
        // The stored flag, not the view's visibility, decides the direction, so the expanded list
        // needs an entry for each position.
        if(adapter.expanded.get(position).equals(Boolean.valueOf(true)))
        {
            holder.arrowImage.setBackgroundDrawable(adapter.context.getResources().getDrawable(R.drawable.select_coupon_arrow_down_selector));
            holder.detailText.setVisibility(View.GONE);
            adapter.expanded.set(position, Boolean.valueOf(false));
        } else
        {
        	// Labelled with the 1-based position, as in the coupon click handler.
        	StatTracker.trackEvent61000_1((new StringBuilder()).append(position + 1).toString());
            holder.arrowImage.setBackgroundDrawable(adapter.context.getResources().getDrawable(R.drawable.select_coupon_arrow_up_selector));
            adapter.expanded.set(position, Boolean.valueOf(true));
            holder.detailText.setVisibility(View.VISIBLE);
        }
    }

    final SelectCouponAdapter adapter;
    final int position;
    final CouponViewHolder holder;
}
