/*
 * Receives the JPEG photo from the camera, stops the preview, and hands the bytes to the manager's
 * capture callback.
 */
package com.mivilor.main.app.monster.view;

import android.hardware.Camera;
import android.util.Log;

final class JpegCallback implements Camera.PictureCallback {
    final CameraManager2 owner;

    JpegCallback(CameraManager2 cameraManager2) {
        super();
        owner = cameraManager2;
    }

    @Override
    public final void onPictureTaken(byte[] data, Camera camera) {
        Log.d("CameraInterface", "myJpegCallback:onPictureTaken...");
        // A null JPEG buffer is ignored, and the preview flag stays set.
        if (data != null) {
            Log.d("CameraInterface", "myJpegCallback:onPictureTaken... decodeByteArray");
            owner.camera.stopPreview();
            // Clearing the flag stops takePicture from firing again until startPreview runs.
            owner.previewing = false;
            if (owner.captureCallback != null)
                owner.captureCallback.onPhotoTaken(data);
        }
    }
}
