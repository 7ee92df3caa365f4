package com.mivilor.main.product;

import com.mivilor.main.view.TimeView;

/**
 * The calendar-buy countdown ran out: asks for the server time again, so the screen shows the
 * sale as ended.
 */
final class ProductSummaryTimeFinishedListener implements TimeView.OnTimeFinishedListener {

	final ProductSummary summary;

	ProductSummaryTimeFinishedListener(ProductSummary summary) {
		this.summary = summary;
	}

	@Override
	public void OnTimeFinished() {
		summary.loadDailyTime();
	}

	@Override
	public void OnTimeStoped() {
	}
}
