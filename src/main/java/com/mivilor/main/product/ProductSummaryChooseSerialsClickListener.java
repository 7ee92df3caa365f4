/*
 * Starts the series picker for the current product and sends a quantity of at least 1 plus whether
 * the screen came from the daily sale. It then swaps in an upward slide transition.
 */
package com.mivilor.main.product;

import android.content.Intent;
import android.view.View;

import com.mivilor.main.ChooseSerialsActivity;
import com.mivilor.main.R;

/**
 * Opens the colour and size picker of a series product with the chosen quantity.
 */
final class ProductSummaryChooseSerialsClickListener implements View.OnClickListener {

	final ProductSummary summary;

	ProductSummaryChooseSerialsClickListener(ProductSummary summary) {
		this.summary = summary;
	}

	@Override
	public void onClick(View v) {
		// With no product loaded, there is nothing to pick and the tap does nothing.
		if (summary.product == null) {
			return;
		}
		Intent intent = new Intent(summary, ChooseSerialsActivity.class);
		intent.putExtra("PRODUCT_ID", summary.product);
		// A quantity of 0 or below is sent as 1, since max(1, 0) = 1. The value goes as a string.
		intent.putExtra("buy_num_text", String.valueOf(Math.max(1, ProductSummary.readQuantity(summary.quantityEdit))));
		intent.putExtra("mIsFromDaily", summary.fromDaily);
		summary.startActivity(intent);
		// This call has to come after startActivity, so that it replaces that launch's default
		// transition.
		summary.overridePendingTransition(R.anim.menu_enter_up, R.anim.menu_exit_up);
	}
}
