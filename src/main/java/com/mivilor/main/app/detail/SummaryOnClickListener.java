/*
 * Click listener that forwards every click, whatever view it comes from, to the activity's
 * handleSummaryClick.
 */
package com.mivilor.main.app.detail;

import android.view.View;

final class SummaryOnClickListener implements View.OnClickListener {
	final ProductSummaryActivity activity;

	SummaryOnClickListener(ProductSummaryActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.handleSummaryClick();
	}
}
