/*
 * Owns the single app-wide hardware camera. Callers open it, by default or by id, then start a
 * preview on a surface, take pictures while it previews, and stop it, which releases the device
 * and drops the capture callback. The previewing flag links startPreview, takePicture and the JPEG
 * callback, which clears it once a photo arrives.
 */
package com.mivilor.main.app.monster.view;

import android.content.Context;
import android.hardware.Camera;
import android.util.Log;
import android.view.SurfaceHolder;

import com.mivilor.main.app.monster.device.CaptureCallback;
import com.mivilor.main.app.scan.camera.CameraConfigurationManager;
import com.mivilor.main.core.logging.Logger;

import java.io.IOException;

/**
 * 相机管理，全局单例
 *
 */
public final class CameraManager2 {
    /**
     * Created on first request; the context from that first call is kept for the camera's whole
     * life.
     */
    private static CameraManager2 instance;
    CaptureCallback captureCallback;
    Camera camera;
    private Context context;
    private Camera.Parameters parameters;
    CameraConfigurationManager configManager;
    /**
     * True only between a started preview and a stop, or until a photo arrives.
     */
    boolean previewing = false;
    private float previewRatio = -1f;
    /**
     * Both callbacks hold this manager so they can reach camera, previewing and captureCallback.
     */
    Camera.ShutterCallback shutterCallback = new ShutterLogCallback(this);
    Camera.PictureCallback pictureCallback = new JpegCallback(this);
    private int cameraId = -1;

    private CameraManager2(Context context) {
        configManager = new CameraConfigurationManager(context);
        this.context = context;
    }

    public static synchronized CameraManager2 getInstance(Context context) {
        if (instance == null) {
            instance = new CameraManager2(context);
        }
        return instance;
    }

    /**
     * Safe to call when nothing is open. Clearing captureCallback means the next open must supply
     * a new one.
     */
    public final void stopCamera() {
        Logger.debug("doStopCamera");
        if (camera != null) {
            // Removes any frame callback before stopping, so no frames are delivered during
            // release.
            camera.setPreviewCallback(null);
            camera.stopPreview();
            previewing = false;
            previewRatio = -1f;
            camera.release();
            camera = null;
            captureCallback = null;
        }
    }

    /**
     * Needs an opened camera; with none, only the previewing flag is reset. Any running preview is
     * stopped first, because the display surface is attached before the preview is restarted.
     */
    public final void startPreview(SurfaceHolder surfaceHolder) {
        Log.d("CameraInterface", "doStartPreview...");
        if (previewing) {
            camera.stopPreview();
            previewing = false;
        }
        if (camera != null) {
            try {
                camera.setPreviewDisplay(surfaceHolder);
                if (captureCallback != null) {
                    // Fires before the parameters are applied and before startPreview, so the
                    // callback cannot assume that frames are already flowing.
                    captureCallback.onPreviewStart();
                }
            } catch (IOException ioe) {
                ioe.printStackTrace();
            }
            if (camera != null) {
                configManager.setDesiredCameraParameters(camera);
                previewing = true;
                previewRatio = 1.333f;
                parameters = camera.getParameters();
                // Continuous video focus is set only when the device lists it, so the preview
                // keeps focusing without explicit autofocus calls.
                if (parameters.getSupportedFocusModes().contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO)) {
                    parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO);
                    camera.setParameters(parameters);
                }
                camera.startPreview();
            }
        }
    }

    /**
     * Opens the default camera only when none is held; if one is already open, this call releases
     * it instead, and a second call is needed to open a fresh one.
     */
    public final void openCamera(CaptureCallback callback) {
        Log.d("CameraInterface", "Camera open....");
        if (camera == null) {
            this.camera = Camera.open();
            configManager.initFromCameraParameters(this.camera);
            this.configManager.setDesiredCameraParameters(this.camera);
            this.captureCallback = callback;
            Log.d("CameraInterface", "Camera open over....");
        } else {
            Log.d("CameraInterface", "Camera open 失败");
            stopCamera();
        }
    }

    /**
     * Opens unconditionally, so the caller must make sure no camera is already held; Camera.open
     * throws when the device is busy.
     */
    public final void openCameraById(CaptureCallback callback, int cameraId) {
        Log.d("CameraInterface", "Camera open....");
        camera = Camera.open(cameraId);
        this.cameraId = cameraId;
        configManager.initFromCameraParameters(camera);
        this.configManager.setDesiredCameraParameters(camera);
        captureCallback = callback;
    }

    /**
     * Re-reads the live parameters on each call and returns null when no camera is open.
     */
    public final Camera.Parameters getParameters() {
        Camera.Parameters params = null;
        if (camera != null) {
            parameters = camera.getParameters();
            params = parameters;
        }
        return params;
    }

    public final Camera getCamera() {
        return camera;
    }

    /**
     * Does nothing unless a preview is running. The photo bytes arrive later through the JPEG
     * callback.
     */
    public final void takePicture() {
        if ((previewing) && (camera != null)) {
            camera.takePicture(this.shutterCallback, null, this.pictureCallback);
        }
    }

}
