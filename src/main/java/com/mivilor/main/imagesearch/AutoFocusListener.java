/*
 * When autofocus ends, whether it succeeded or not, takes a JPEG picture and passes it to the
 * controller's pictureListener.
 */
package com.mivilor.main.imagesearch;

import android.hardware.Camera;

/**
 * 自动聚焦监听器
 */
final class AutoFocusListener implements Camera.AutoFocusCallback {
	final CameraController controller;
	
	AutoFocusListener(CameraController controller) {
		this.controller = controller;
	}
	
	@Override
	public final void onAutoFocus(boolean success, Camera camera) {
		camera.takePicture(null, null, controller.pictureListener);
	}
}
