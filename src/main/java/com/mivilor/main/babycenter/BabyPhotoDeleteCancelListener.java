/*
 * This is the negative button of the photo delete confirmation. Dismissing the dialog is its only
 * effect, so no request is sent and the detail screen stays as it was.
 */
package com.mivilor.main.babycenter;

import android.content.DialogInterface;

import com.mivilor.util.NegativeCallback;

/**
 * Cancelled: the dialog closes and the photo stays.
 */
final class BabyPhotoDeleteCancelListener implements NegativeCallback {
	final BabyPhotoDetailActivity activity;

	BabyPhotoDeleteCancelListener(BabyPhotoDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void setNegativeButton(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
