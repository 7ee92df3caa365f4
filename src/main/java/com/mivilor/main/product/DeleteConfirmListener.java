package com.mivilor.main.product;

import android.content.DialogInterface;

/**
 * Deletes the photo shown large and goes back to the photo slots.
 */
final class DeleteConfirmListener implements DialogInterface.OnClickListener {

	final ProductReturnLargerImage activity;

	DeleteConfirmListener(ProductReturnLargerImage activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		ProductReturnMain.deleteCurrentPhoto();
		activity.finish();
	}
}
