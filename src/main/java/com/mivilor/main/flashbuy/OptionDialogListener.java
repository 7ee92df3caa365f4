/*
 * Runs when an item of the invoice title-type dialog is picked: the picked option becomes the
 * shown type, and the title field's parent row shows only for 单位.
 */
package com.mivilor.main.flashbuy;

import android.content.DialogInterface;
import android.view.View;

import com.mivilor.main.component.dialog.DialogHelper.ItemSelectCallback;

/**
 * The chosen invoice title type (个人 or 单位) is shown.
 */
final class OptionDialogListener implements ItemSelectCallback {
	final FlashOrderActivity activity;

	OptionDialogListener(FlashOrderActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onItemSelected(DialogInterface dialog, int posid) {
		// Null options or an index outside the array change nothing, but the dialog is still
		// dismissed below.
		if (activity.invoiceTypeOptions != null && posid >= 0 && posid < activity.invoiceTypeOptions.length) {
			activity.invoiceTypeText.setText(activity.invoiceTypeOptions[posid]);
			((View) activity.invoiceTitleEdit.getParent()).setVisibility(
					"单位".equals(activity.invoiceTypeOptions[posid]) ? View.VISIBLE : View.GONE);
		}
		dialog.dismiss();
	}
}
