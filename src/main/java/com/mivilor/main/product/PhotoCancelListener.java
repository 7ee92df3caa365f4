package com.mivilor.main.product;

import android.content.DialogInterface;

/**
 * Closes the "delete photo" dialog and keeps the photo.
 */
final class PhotoCancelListener implements DialogInterface.OnClickListener {

	final ProductReturnPhoto activity;

	PhotoCancelListener(ProductReturnPhoto activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
