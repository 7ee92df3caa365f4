/*
 * Gallery option in the user-info photo dialog: when a temp photo path is set, it makes sure the
 * directory of that path exists, starts the picker targeting that file, and closes the dialog.
 */
package com.mivilor.main.app.mystore;

import android.view.View;

import com.mivilor.main.app.mystore.util.PhotoPickerHelper;

import java.io.File;

final class GalleryOptionClickListener implements View.OnClickListener {
	final UserInfoActivity activity;

	GalleryOptionClickListener(UserInfoActivity activity) {
		this.activity = activity;
	}

	public final void onClick(View v) {
		if (this.activity.tempPhotoPath != null) {
			File file = new File(this.activity.tempPhotoPath);
			// The picker writes to this file, so its parent directory has to exist before the
			// picker is launched.
			if (!file.getParentFile().exists()) {
				file.getParentFile().mkdirs();
			}
			PhotoPickerHelper.pickFromGallery(this.activity, 777,
					new File(this.activity.tempPhotoPath));
			this.activity.photoDialog.dismiss();
		}
	}
}
