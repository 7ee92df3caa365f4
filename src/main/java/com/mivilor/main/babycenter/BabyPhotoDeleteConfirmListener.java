/*
 * This is the positive button of the delete confirmation. Unlike the cancel callback, it does not
 * dismiss the dialog itself; it calls the detail activity's deletePhoto.
 */
package com.mivilor.main.babycenter;

import android.content.DialogInterface;

import com.mivilor.util.PositiveCallback;

/**
 * Confirmed: the photo is deleted.
 */
final class BabyPhotoDeleteConfirmListener implements PositiveCallback {
	final BabyPhotoDetailActivity activity;

	BabyPhotoDeleteConfirmListener(BabyPhotoDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void setPositiveButton(DialogInterface dialog, int which) {
		activity.deletePhoto();
	}
}
