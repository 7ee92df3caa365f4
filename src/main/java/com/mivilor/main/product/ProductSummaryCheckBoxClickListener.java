package com.mivilor.main.product;

import android.view.View;

/**
 * The points-exchange row: checking it shows the exchange price large and hides the promotions;
 * unchecking it goes back to the normal price (resetExchangeState).
 */
final class ProductSummaryCheckBoxClickListener implements View.OnClickListener {

	final ProductSummary summary;

	ProductSummaryCheckBoxClickListener(ProductSummary summary) {
		this.summary = summary;
	}

	@Override
	public void onClick(View v) {
		if (summary.exchangeCheckBox.isChecked()) {
			summary.resetExchangeState();
		} else {
			summary.exchangeCheckBox.setChecked(true);
			summary.promotionLayout.setVisibility(View.GONE);
			summary.exchangeHintText.setVisibility(View.VISIBLE);
			summary.exchangePriceText.setTextSize(20);
			summary.priceText.setTextSize(14);
		}
	}
}
