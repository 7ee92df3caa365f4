/*
 * Given to the series chooser as its ColorChangedListener; only the new color's picture list
 * reaches the detail screen's image view, the color name is not read.
 */
package com.mivilor.main.flashbuy;

import java.util.List;

/**
 * Another color shows that color's pictures.
 */
final class DetailColorChangedListener implements ColorChangedListener {
	final FlashBuyProductDetailActivity activity;

	DetailColorChangedListener(FlashBuyProductDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onColorChanged(String color, List<String> pictures) {
		activity.imgView.updatePicData(pictures);
	}
}
