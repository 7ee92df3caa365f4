/*
 * Dismisses the hint dialog on click and changes no state; the stored activity is not used.
 */
package com.mivilor.main.product;

import android.content.DialogInterface;

/**
 * Closes the "choose a reason" hint.
 */
final class ReasonDialogDismissListener implements DialogInterface.OnClickListener {

	final ProductReturnReason activity;

	ReasonDialogDismissListener(ProductReturnReason activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
