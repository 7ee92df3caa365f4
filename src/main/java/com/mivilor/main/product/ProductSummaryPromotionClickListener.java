/*
 * Receives taps from the promotion list. It starts the gift promotion screen with the promotion
 * id, its level id, the text shown for the line and the screen's mall flag.
 */
package com.mivilor.main.product;

import android.content.Intent;

import com.mivilor.main.home.GiftPromotionActivity;
import com.mivilor.main.mall.view.PromotionClickListener;
import com.prinevo.mobile.vo.product.MobilePromotionVO;

/**
 * Tapping a promotion line opens the list of products that take part in that promotion level.
 */
final class ProductSummaryPromotionClickListener implements PromotionClickListener {

	final ProductSummary summary;

	ProductSummaryPromotionClickListener(ProductSummary summary) {
		this.summary = summary;
	}

	@Override
	public void onPromotionClick(int position, MobilePromotionVO promotion, String promotionText) {
		// A tap that carries no promotion object opens nothing.
		if (promotion == null) {
			return;
		}
		Intent intent = new Intent(summary, GiftPromotionActivity.class);
		intent.putExtra("PROMOTION_ID", promotion.getPromotionId());
		intent.putExtra("promotion_level_id", promotion.getPromotionLevelId());
		// The shown text is passed along with the ids.
		intent.putExtra("TYPES_INTENT_KEYWORD", promotionText);
		// The mall flag is copied from the screen unchanged.
		intent.putExtra("isMall", summary.isMall);
		summary.startActivity(intent);
	}
}
