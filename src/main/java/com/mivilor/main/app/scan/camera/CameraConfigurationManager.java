package com.mivilor.main.app.scan.camera;

import android.content.Context;
import android.hardware.Camera;
import android.util.DisplayMetrics;

import java.util.List;

/**
 * Reads the screen's size and, from the camera's parameters, picks the preview size that the
 * camera supports nearest to the screen's shape (long side against long side), then sets it.
 */
public final class CameraConfigurationManager {

    private final Context context;
    private int screenWidth;
    private int screenHeight;
    private Camera.Size previewSize;

    public CameraConfigurationManager(Context context) {
        this.context = context;
    }

    /** Reads the screen and picks the preview size once the camera is open. */
    public void initFromCameraParameters(Camera camera) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;
        previewSize = null;
        Camera.Parameters parameters = camera.getParameters();
        List<Camera.Size> sizes = parameters == null ? null : parameters.getSupportedPreviewSizes();
        if (sizes == null) {
            return;
        }
        // The preview is landscape whatever the screen: its long side faces the screen's long side.
        float screenRatio = (float) Math.max(screenWidth, screenHeight)
                / Math.max(1, Math.min(screenWidth, screenHeight));
        float best = Float.MAX_VALUE;
        for (Camera.Size size : sizes) {
            float ratio = (float) Math.max(size.width, size.height) / Math.max(1, Math.min(size.width, size.height));
            float diff = Math.abs(ratio - screenRatio);
            if (diff < best || diff == best && previewSize != null && size.width > previewSize.width) {
                best = diff;
                previewSize = size;
            }
        }
    }

    /** Sets the picked preview size, if one was picked. */
    public void setDesiredCameraParameters(Camera camera) {
        if (previewSize == null) {
            return;
        }
        Camera.Parameters parameters = camera.getParameters();
        parameters.setPreviewSize(previewSize.width, previewSize.height);
        camera.setParameters(parameters);
    }

    int getScreenWidth() {
        return screenWidth;
    }

    int getScreenHeight() {
        return screenHeight;
    }

    /** Whether the screen is taller than wide. */
    boolean isPortrait() {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.heightPixels > dm.widthPixels;
    }
}
