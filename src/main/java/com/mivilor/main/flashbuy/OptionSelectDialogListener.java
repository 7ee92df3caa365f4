/*
 * Runs when an item of the invoice content dialog is picked; a valid index copies
 * invoiceContents[posid] to the shown text, and the dialog closes in every case.
 */
package com.mivilor.main.flashbuy;

import android.content.DialogInterface;

import com.mivilor.main.component.dialog.DialogHelper.ItemSelectCallback;

/**
 * The chosen invoice content is shown.
 */
final class OptionSelectDialogListener implements ItemSelectCallback {
	final FlashOrderActivity activity;

	OptionSelectDialogListener(FlashOrderActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onItemSelected(DialogInterface dialog, int posid) {
		if (activity.invoiceContents != null && posid >= 0 && posid < activity.invoiceContents.length) {
			activity.invoiceContentText.setText(activity.invoiceContents[posid]);
		}
		dialog.dismiss();
	}
}
