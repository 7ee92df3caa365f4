package com.mivilor.main.babycenter;

import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import com.mivilor.main.app.baby.stat.PhotoFileHelper;

import java.io.File;

/**
 * Closes the upload dialog and starts the camera writing into a new file (request 112); the
 * activity keeps the path for the crop that follows.
 */
final class BabyCameraClickListener implements View.OnClickListener {
	final BabyUploadPhotoMainActivity activity;

	BabyCameraClickListener(BabyUploadPhotoMainActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		if (activity.uploadDialog != null) {
			activity.uploadDialog.dismiss();
		}
		File file = PhotoFileHelper.createImageFile();
		activity.photoFilePath = file.getAbsolutePath();
		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
		activity.startActivityForResult(intent, 112);
	}
}
