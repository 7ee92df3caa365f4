/*
 * Negative-button callback for the cart fragment's dialogs that only dismisses the dialog it was
 * pressed in.
 */
package com.mivilor.main.app.detail;

import android.content.DialogInterface;

import com.mivilor.main.component.dialog.DialogHelper;

final class DialogCancelListener implements DialogHelper.NegativeCallback {
	final ProductDetailCartFragment fragment;

	DialogCancelListener(ProductDetailCartFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void setNegativeButton(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
