package com.mivilor.main.product;

import android.content.DialogInterface;

/**
 * Deletes the chosen photo of the return form and redraws the photo slots.
 */
final class PhotoDeleteListener implements DialogInterface.OnClickListener {

	final ProductReturnPhoto activity;

	PhotoDeleteListener(ProductReturnPhoto activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		ProductReturnMain.deleteCurrentPhoto();
		activity.refreshPhotos();
		activity.updatePhotoRows();
	}
}
