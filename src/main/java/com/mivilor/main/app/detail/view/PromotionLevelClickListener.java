/*
 * Opens one promotion level: a tap caches a promotion counter for tracking, then calls the
 * layout's static openPromotion with the stored level id and level object.
 */
package com.mivilor.main.app.detail.view;

import android.view.View;

import com.mivilor.main.app.detail.util.ProductDetailTracker;
import com.mivilor.main.app.detail.vo.DetailPromotionLevelVo;

final class PromotionLevelClickListener implements android.view.View.OnClickListener {
    final ProductDetailPromotionLayout layout;
    final DetailPromotionLevelVo level;
    final Integer levelId;
    final int position;

    PromotionLevelClickListener(ProductDetailPromotionLayout productDetailPromotionLayout, int i, Integer integer, DetailPromotionLevelVo detailPromotionLevelVo) {
        layout = productDetailPromotionLayout;
        position = i;
        levelId = integer;
        level = detailPromotionLevelVo;
    }

    @Override
    public final void onClick(View view) {
        // The counter is one-based, so the item at position 0 is recorded as 1.
        ProductDetailTracker.cachePromoCounter(position + 1, layout.sourceType);
        ProductDetailPromotionLayout.openPromotion(layout, levelId, level);
    }
}
