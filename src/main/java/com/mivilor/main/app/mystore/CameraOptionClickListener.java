/*
 * Camera option in the user-info photo dialog: it starts a photo capture that writes to the
 * activity's temp photo path, then closes the dialog.
 */
package com.mivilor.main.app.mystore;

import android.view.View;

import com.mivilor.main.app.mystore.util.PhotoPickerHelper;

import java.io.File;

final class CameraOptionClickListener implements View.OnClickListener {
	final UserInfoActivity activity;

	CameraOptionClickListener(UserInfoActivity activity) {
		this.activity = activity;
	}

	public final void onClick(View v) {
		PhotoPickerHelper.takePhoto(this.activity, 333,
				new File(this.activity.tempPhotoPath));
		// The dialog is dismissed right after the capture starts, so it is already closed when the
		// camera screen returns.
		this.activity.photoDialog.dismiss();
	}
}
