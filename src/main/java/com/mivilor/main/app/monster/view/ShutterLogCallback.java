/*
 * Shutter callback for the camera manager's pictures that only logs when the shutter fires.
 */
package com.mivilor.main.app.monster.view;

import android.hardware.Camera;
import android.util.Log;

final class ShutterLogCallback implements Camera.ShutterCallback {
    final CameraManager2 owner;

    ShutterLogCallback(CameraManager2 cameraManager2) {
        super();
        owner = cameraManager2;
    }

    @Override
    public final void onShutter() {
        Log.d("CameraInterface", "myShutterCallback:onShutter...");
    }
}
