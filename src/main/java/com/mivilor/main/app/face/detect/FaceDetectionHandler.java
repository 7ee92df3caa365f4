/*
 * Forwards camera face-detection callbacks to a Handler: each non-null face array is sent as
 * message what 1 with the array in obj, so the faces are processed on the handler's thread.
 */
package com.mivilor.main.app.face.detect;

import android.content.Context;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

public class FaceDetectionHandler implements Camera.FaceDetectionListener {
    private static final String TAG = FaceDetectionHandler.class.getSimpleName();
    private Handler handler;
    private Context context;

    /**
     * Either argument may be null; with a null handler, callbacks are only logged.
     */
    public FaceDetectionHandler(Handler handler, Context context) {
        this.handler = handler;
        this.context = context;
    }

    @Override
    public void onFaceDetection(Camera.Face[] faces, Camera camera) {
        Log.d(TAG, "onFaceDetection");
        if (handler != null && faces != null) {
            Message msg = handler.obtainMessage(1);
            msg.obj = faces;
            msg.sendToTarget();
        }
    }
}
