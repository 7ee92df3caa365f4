package com.mivilor.main.product;

import android.content.DialogInterface;
import android.widget.EditText;

/**
 * Closes the quantity dialog and keeps the quantity as it was.
 */
final class QuantityCancelListener implements DialogInterface.OnClickListener {

	final ProductReturnGoods activity;

	QuantityCancelListener(ProductReturnGoods activity, EditText num) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
