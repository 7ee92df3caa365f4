/*
 * Closes the dialog it was built with when the clicked view fires, leaving the activity and the
 * cart state untouched.
 */
package com.mivilor.main.app.detail.raybuydetail;

import android.view.View;

import com.mivilor.main.component.dialog.CustomDialog;

final class DismissClickListener implements View.OnClickListener {
	final RaybuyProductSummaryActivity activity;
	final CustomDialog dialog;

	DismissClickListener(RaybuyProductSummaryActivity activity, CustomDialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	public final void onClick(View view) {
		dialog.dismiss();
	}
}
