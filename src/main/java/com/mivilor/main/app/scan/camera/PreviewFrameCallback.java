package com.mivilor.main.app.scan.camera;

import android.hardware.Camera;
import android.os.Handler;

/**
 * Hands one preview frame to the handler as the message: the frame as its object, arg1 and arg2
 * its width and height.
 */
final class PreviewFrameCallback implements Camera.PreviewCallback {

    private final Handler handler;
    private final int message;

    PreviewFrameCallback(Handler handler, int message) {
        this.handler = handler;
        this.message = message;
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        Camera.Size size = camera.getParameters().getPreviewSize();
        if (handler != null && size != null) {
            handler.obtainMessage(message, size.width, size.height, data).sendToTarget();
        }
    }
}
