package com.mivilor.main.app.scan.camera;

import android.hardware.Camera;
import android.os.Handler;

/**
 * After a focus, the handler hears the message again after the pause (the focus loop), whether
 * the focus succeeded or not.
 */
final class AutoFocusLoopCallback implements Camera.AutoFocusCallback {

    private final Handler handler;
    private final int message;
    private final long delayMs;

    AutoFocusLoopCallback(Handler handler, int message, long delayMs) {
        this.handler = handler;
        this.message = message;
        this.delayMs = delayMs;
    }

    @Override
    public void onAutoFocus(boolean success, Camera camera) {
        if (handler != null) {
            handler.sendMessageDelayed(handler.obtainMessage(message, success), delayMs);
        }
    }
}
