package com.mivilor.main.home;

import android.view.View;

/**
 * "Recommend more" tapped: shows the floors held back from the seventh on and removes the row.
 */
final class ShowFloorPromotionsClickListener implements View.OnClickListener {
    final HomeActivity activity;

    ShowFloorPromotionsClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        for (FloorPromotionHolder holder : activity.floorHolders) {
            holder.floor.setVisibility(View.VISIBLE);
        }
        activity.floorHolders.clear();
        if (activity.recommendMoreLayout != null) {
            activity.recommendMoreLayout.setVisibility(View.GONE);
        }
    }
}
