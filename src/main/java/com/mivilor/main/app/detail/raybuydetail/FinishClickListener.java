/*
 * Finishes the summary activity when the clicked view fires, which closes the screen.
 */
package com.mivilor.main.app.detail.raybuydetail;

import android.view.View;

final class FinishClickListener implements View.OnClickListener {
	final RaybuyProductSummaryActivity activity;

	FinishClickListener(RaybuyProductSummaryActivity activity) {
		this.activity = activity;
	}

	public final void onClick(View view) {
		activity.finish();
	}
}
