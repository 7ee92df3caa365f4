package com.mivilor.main.app.scan.camera;

import android.content.Context;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Handler;
import android.view.SurfaceHolder;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The scan screen's camera, one for the app: it opens the camera onto the preview surface, runs
 * the preview, hands single preview frames to the decoder, focuses on request, takes the picture
 * of the picture search (written to the image path) and knows the frame in which codes are read.
 */
public final class CameraManager {

    /** Between two focus requests of the focus loop. */
    private static final long AUTO_FOCUS_INTERVAL_MS = 1500L;

    private static CameraManager cameraManager;

    private final CameraConfigurationManager configManager;
    private Camera camera;
    private Rect framingRect;
    private boolean previewing;
    private String imagePath;

    /** Set while a picture is taken; the screen clears it before it restarts the preview, and closing the camera does. */
    public boolean takingPicture = false;

    private CameraManager(Context context) {
        configManager = new CameraConfigurationManager(context);
    }

    /** Must run before get(). */
    public static void init(Context context) {
        if (cameraManager == null) {
            cameraManager = new CameraManager(context);
        }
    }

    public static CameraManager get() {
        return cameraManager;
    }

    /** The file that takePicture writes. */
    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    /** Opens the camera onto the surface; an IOException when there is no camera to open. */
    public void openDriver(SurfaceHolder holder) throws IOException {
        if (camera == null) {
            camera = Camera.open();
            if (camera == null) {
                throw new IOException("no camera");
            }
            camera.setPreviewDisplay(holder);
            configManager.initFromCameraParameters(camera);
            configManager.setDesiredCameraParameters(camera);
        }
    }

    /** Whether the screen is taller than wide. */
    public boolean isPortrait() {
        return configManager.isPortrait();
    }

    public void closeDriver() {
        if (camera != null) {
            camera.release();
            camera = null;
            previewing = false;
            takingPicture = false;
            framingRect = null;
        }
    }

    public void startPreview() {
        if (camera != null && !previewing) {
            camera.startPreview();
            previewing = true;
        }
    }

    public void stopPreview() {
        if (camera != null && previewing) {
            camera.setOneShotPreviewCallback(null);
            camera.stopPreview();
            previewing = false;
        }
    }

    /**
     * The next preview frame goes to the handler as the message: the frame as its object, arg1
     * and arg2 its width and height.
     */
    public void requestPreviewFrame(final Handler handler, final int message) {
        if (camera != null && previewing) {
            camera.setOneShotPreviewCallback(new PreviewFrameCallback(handler, message));
        }
    }

    /** Focuses once; the handler hears the message again after a pause, to focus once more. */
    public void requestAutoFocus(final Handler handler, final int message) {
        if (camera != null && previewing) {
            try {
                camera.autoFocus(new AutoFocusLoopCallback(handler, message, AUTO_FOCUS_INTERVAL_MS));
            } catch (RuntimeException e) {
                // a camera without focus
            }
        }
    }

    /**
     * Takes the picture of the picture search: written to the image path, then the handler hears
     * 1, or 2 when it could not be written. One picture at a time.
     */
    public void takePicture(final Handler handler) {
        if (camera == null || !previewing || takingPicture) {
            return;
        }
        takingPicture = true;
        camera.takePicture(null, null, new Camera.PictureCallback() {
            @Override
            public void onPictureTaken(byte[] data, Camera cam) {
                previewing = false;
                handler.sendEmptyMessage(savePicture(data) ? 1 : 2);
            }
        });
    }

    private boolean savePicture(byte[] data) {
        if (imagePath == null || data == null || data.length == 0) {
            return false;
        }
        try {
            FileOutputStream out = new FileOutputStream(imagePath);
            try {
                out.write(data);
            } finally {
                out.close();
            }
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * The middle of the screen in which codes are read: a square of 3/4 of the shorter side; null
     * while no camera is open.
     */
    public Rect getFramingRect() {
        if (camera == null) {
            return null;
        }
        if (framingRect == null) {
            int width = configManager.getScreenWidth();
            int height = configManager.getScreenHeight();
            int side = Math.min(width, height) * 3 / 4;
            int left = (width - side) / 2;
            int top = (height - side) / 2;
            framingRect = new Rect(left, top, left + side, top + side);
        }
        return framingRect;
    }

    /** The luminance of a whole preview frame. */
    public FrameLuminanceSource buildLuminanceSource(byte[] data, int width, int height) {
        return new FrameLuminanceSource(data, width, height);
    }
}
