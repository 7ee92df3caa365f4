/*
 * Dismisses the hint dialog on click; nothing else changes, and the activity reference is not
 * read.
 */
package com.mivilor.main.product;

import android.content.DialogInterface;

/**
 * Closes the "describe the problem" hint.
 */
final class ReasonDialogCancelListener implements DialogInterface.OnClickListener {

	final ProductReturnReason activity;

	ReasonDialogCancelListener(ProductReturnReason activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
