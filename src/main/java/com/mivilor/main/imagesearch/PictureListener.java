/*
 * Receives the captured JPEG bytes and writes them on a new thread running PictureSaver, which
 * keeps the file write off the camera callback.
 */
package com.mivilor.main.imagesearch;

import android.hardware.Camera;

/**
 * 图片监听器
 */
final class PictureListener implements Camera.PictureCallback {
	final CameraController controller;
	
	PictureListener(CameraController controller) {
		this.controller = controller;
	}

	@Override
	public final void onPictureTaken(byte[] imageData, Camera camera) {
		Thread saverThread = new Thread(new PictureSaver(this, imageData));
		saverThread.start();
	}
}
