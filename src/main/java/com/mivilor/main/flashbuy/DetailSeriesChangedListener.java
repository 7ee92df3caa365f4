package com.mivilor.main.flashbuy;

import com.prinevo.mobile.vo.product.SeriesProductVO;

/**
 * Another series product shows its prices (none chosen yet: the product's own).
 */
final class DetailSeriesChangedListener implements SeriesProductChangedListener {
	final FlashBuyProductDetailActivity activity;

	DetailSeriesChangedListener(FlashBuyProductDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onSeriesProductChanged(SeriesProductVO seriesProduct) {
		activity.imgView.updatePriceInfo(seriesProduct);
	}
}
