/*
 * Hands the captured JPEG bytes to a new PictureSaveTask thread, keeping the file write off the
 * camera callback.
 */
package com.mivilor.main.imagesearch;

import android.hardware.Camera;

final class CameraPictureCallback implements Camera.PictureCallback {
	final CameraHelper owner;

	CameraPictureCallback(CameraHelper owner) {
		this.owner = owner;
	}

	@Override
	public final void onPictureTaken(byte[] imageData, Camera camera) {
		new Thread(new PictureSaveTask(this, imageData)).start();
	}
}
