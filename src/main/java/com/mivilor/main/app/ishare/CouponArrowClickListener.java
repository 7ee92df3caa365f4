package com.mivilor.main.app.ishare;

import android.view.View;

/**
 * Toggles a row's detail section. Expanded becomes collapsed with the down arrow; otherwise it
 * expands with the up arrow.
 */
final class CouponArrowClickListener implements View.OnClickListener {
    final SelectCouponAdapter adapter;
    final int position;
    final SelectCouponAdapter.ViewHolder holder;

    CouponArrowClickListener(SelectCouponAdapter selectCouponAdapter, int i, SelectCouponAdapter.ViewHolder viewHolder) {
        adapter = selectCouponAdapter;
        position = i;
        holder = viewHolder;
    }

    @Override
    public void onClick(View arg0) {
        // Each position needs a non-null Boolean entry; a null one throws here.
        if (((Boolean) adapter.expandStateList.get(position + 0)).equals(true)) {
            holder.arrowView
                    .setBackgroundDrawable(adapter.context
                            .getResources().getDrawable(
                                    R.drawable.ishare_select_coupon_arrow_down_selector));
            holder.detailLayout.setVisibility(View.GONE);
            // The stored flag and the views change together and must stay in step.
            adapter.expandStateList.set(position + 0, false);
        } else {
            adapter.expandStateList.set(position + 0, true);
            holder.arrowView
                    .setBackgroundDrawable(adapter.context
                            .getResources().getDrawable(
                                    R.drawable.ishare_select_coupon_arrow_up_selector));
            holder.detailLayout.setVisibility(View.VISIBLE);
        }
    }

}
