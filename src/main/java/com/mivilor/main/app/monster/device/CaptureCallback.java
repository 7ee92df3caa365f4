/*
 * Lets the camera code report, to whoever opened it, that the preview has started and that a
 * photo's bytes are ready.
 */
package com.mivilor.main.app.monster.device;

public interface CaptureCallback {

    /**
     * 摄像头启动回调
     */
    void onPreviewStart();

    /**
     * 拍照回调
     */
    void onPhotoTaken(byte[] data);
}
