/*
 * Once autofocus finishes, successful or not, takes a picture whose JPEG data goes to the owning
 * helper's pictureCallback.
 */
package com.mivilor.main.imagesearch;

import android.hardware.Camera;

final class CameraAutoFocusCallback implements Camera.AutoFocusCallback {
	final CameraHelper owner;

	CameraAutoFocusCallback(CameraHelper owner) {
		this.owner = owner;
	}

	@Override
	public final void onAutoFocus(boolean success, Camera camera) {
		camera.takePicture(null, null, this.owner.pictureCallback);
	}
}
