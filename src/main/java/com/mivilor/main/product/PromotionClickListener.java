package com.mivilor.main.product;

import android.view.View;

import com.prinevo.central.model.DetailPromotionLevelVo;

import java.util.List;

/**
 * A promotion row: with one promotion of its type the page opens at once, with more a drop-down
 * under the row lets the user pick one.
 */
final class PromotionClickListener implements View.OnClickListener {

	final ProductPromotionLayout layout;
	private final List<DetailPromotionLevelVo> promotions;
	private final View row;
	private final int promotionType;

	PromotionClickListener(ProductPromotionLayout layout, List<DetailPromotionLevelVo> promotions, View row,
			int promotionType) {
		this.layout = layout;
		this.promotions = promotions;
		this.row = row;
		this.promotionType = promotionType;
	}

	@Override
	public void onClick(View v) {
		if (promotions.size() > 1) {
			layout.showPromotionPopup(row, promotions, promotionType);
		} else if (promotions.size() == 1) {
			layout.onPromotionClick(promotionType, promotions.get(0));
		}
	}
}
