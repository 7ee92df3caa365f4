/*
 * Uploads the user's temp photo as a one-item list and applies the first returned URL as the
 * avatar. If no URL comes back, it notifies the activity's handler with message 90.
 */
package com.mivilor.main.app.mystore;

import java.util.ArrayList;
import java.util.List;

final class ImageUploadTask implements Runnable {
	final UserInfoActivity activity;

	ImageUploadTask(UserInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		List<String> localPaths = new ArrayList<String>();
		localPaths.add(this.activity.tempPhotoPath);
		com.mivilor.main.core.app.upload.ImageUploadTask imageUploader = new com.mivilor.main.core.app.upload.ImageUploadTask(localPaths,
				this.activity);
		imageUploader.upload();
		List<String> paths = imageUploader.getUploadedUrls();
		// A null list and an empty list are handled the same way, and any URLs after the first are
		// ignored.
		if ((paths != null) && (paths.size() > 0)) {
			String imageUrl = paths.get(0);
			UserInfoActivity.updateAvatar(this.activity, imageUrl);
		} else {
			this.activity.handler.sendEmptyMessage(90);
		}
	}
}
