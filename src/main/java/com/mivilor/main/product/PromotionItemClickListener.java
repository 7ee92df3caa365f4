/*
 * Handles a pick in the promotion drop-down. It passes the picked promotion and the row's
 * promotion type to the layout, then closes the popup.
 */
package com.mivilor.main.product;

import android.view.View;
import android.widget.AdapterView;
import android.widget.PopupWindow;

import com.prinevo.central.model.DetailPromotionLevelVo;

import java.util.List;

/**
 * A promotion picked in the drop-down opens its page; the drop-down closes.
 */
final class PromotionItemClickListener implements AdapterView.OnItemClickListener {

	final ProductPromotionLayout layout;
	private final int promotionType;
	private final List<DetailPromotionLevelVo> promotions;
	private final PopupWindow popupWindow;

	PromotionItemClickListener(ProductPromotionLayout layout, int promotionType,
			List<DetailPromotionLevelVo> promotions, PopupWindow popupWindow) {
		this.layout = layout;
		this.promotionType = promotionType;
		this.promotions = promotions;
		this.popupWindow = popupWindow;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// position indexes promotions directly. This list must therefore be the one the
		// drop-down's adapter shows, in the same order, or a different promotion would open.
		layout.onPromotionClick(promotionType, promotions.get(position));
		// The popup closes after the click is handed on, so the drop-down does not stay open over
		// the opened page.
		popupWindow.dismiss();
	}
}
