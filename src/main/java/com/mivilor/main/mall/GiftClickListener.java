/*
 * Each promotion line of MallShopActivity gets its own listener holding that line's
 * PromotionLevelMessage. A click starts MallShopGiftPromotionActivity and passes the promotion id,
 * level id and message as extras. The receiving screen must read these exact keys, including the
 * upper-case "PROMOTION_ID".
 */
package com.mivilor.main.mall;

import android.content.Intent;
import android.view.View;

import com.mivilor.main.app.groupon.vo.PromotionLevelMessage;

/**
 * A promotion line of the shop opens the products of that promotion level, titled with the line.
 */
final class GiftClickListener implements View.OnClickListener {

    final MallShopActivity activity;
    final PromotionLevelMessage promotion;

    GiftClickListener(MallShopActivity activity, PromotionLevelMessage promotion) {
        this.activity = activity;
        this.promotion = promotion;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(activity, MallShopGiftPromotionActivity.class);
        // Each id is added only when it is non-null; when it is left out, the receiver's
        // getLongExtra returns whatever default it passes.
        if (promotion.getPromotionId() != null) {
            intent.putExtra("PROMOTION_ID", promotion.getPromotionId().longValue());
        }
        if (promotion.getLevelId() != null) {
            intent.putExtra("promotion_level_id", promotion.getLevelId().longValue());
        }
        // The title is put unconditionally, so a null message arrives as a null string extra.
        intent.putExtra("promotion_title", promotion.getPromotionMessage());
        activity.startActivity(intent);
    }
}
