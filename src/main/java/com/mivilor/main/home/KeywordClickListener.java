package com.mivilor.main.home;

import android.view.View;

/**
 * A floor keyword tapped: opens its promotion, tracked as style "c" at the tag's row and column.
 */
final class KeywordClickListener implements View.OnClickListener {
    final HomeActivity activity;

    KeywordClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        PromotionTag tag = (PromotionTag) v.getTag();
        if (tag != null && tag.getPromotion() != null) {
            HomeActivity.handleCmsAdsClick(activity, tag.getPromotion(), "c," + tag.getRow() + "," + tag.getColumn());
        }
    }
}
