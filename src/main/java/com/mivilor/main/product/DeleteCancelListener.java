package com.mivilor.main.product;

import android.content.DialogInterface;

/**
 * Closes the "delete photo" dialog and keeps the photo.
 */
final class DeleteCancelListener implements DialogInterface.OnClickListener {

	final ProductReturnLargerImage activity;

	DeleteCancelListener(ProductReturnLargerImage activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
