/*
 * Toggles a coupon row's detail text when its arrow is tapped. Each listener is bound to one row's
 * adapter, position and holder. The open flag lives in the adapter's expanded list by position, so
 * it outlasts the row's views.
 */
package com.mivilor.main.app.ishare;

import android.view.View;

final class CouponArrowClickListener implements View.OnClickListener {
    final SelectCouponAdapter adapter;
    final int position;
    final CouponViewHolder holder;

    CouponArrowClickListener(SelectCouponAdapter selectCouponAdapter, int i, CouponViewHolder viewHolder) {
        adapter = selectCouponAdapter;
        position = i;
        holder = viewHolder;
    }

    @Override
    public void onClick(View v) {
        // An open row closes: its arrow turns down and its detail text is hidden.
        if (((Boolean) adapter.expanded.get(position + 0)).equals(true)) {
            holder.arrowImage
                    .setBackgroundDrawable(adapter.context
                            .getResources().getDrawable(
                                    R.drawable.ishare_select_coupon_arrow_down_selector));
            holder.detailText.setVisibility(View.GONE);
            // Writing the flag back lets the next click on this row take the other branch.
            adapter.expanded.set(position + 0, false);
        } else {
            adapter.expanded.set(position + 0, true);
            holder.arrowImage
                    .setBackgroundDrawable(adapter.context
                            .getResources().getDrawable(
                                    R.drawable.ishare_select_coupon_arrow_up_selector));
            holder.detailText.setVisibility(View.VISIBLE);
        }
    }

}
