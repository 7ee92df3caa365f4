package com.mivilor.scan.camera;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.hardware.Camera;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.SurfaceHolder;

import com.google.zxing.PlanarYUVLuminanceSource;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The camera of the scan screen: it opens the camera onto the preview surface, runs the preview,
 * hands single preview frames to the decoder (or, in picture mode, writes one to the output file),
 * focuses on request, and knows the frame in which codes are read.
 */
public final class CameraManager {

    /** A frame written to the output file (what 1), or one that could not be (what 2). */
    public static final int PICTURE_SAVED = 1;
    public static final int PICTURE_FAILED = 2;

    private static final long AUTO_FOCUS_INTERVAL = 1500L;

    private static CameraManager instance;

    private final Context context;
    private Camera camera;
    private String outputPath;
    public boolean previewing;

    private CameraManager(Context context) {
        this.context = context;
    }

    /** Must run before getInstance. */
    public static void init(Context context) {
        if (instance == null) {
            instance = new CameraManager(context.getApplicationContext());
        }
    }

    public static CameraManager getInstance() {
        return instance;
    }

    /** Where requestPreviewFrame(Handler) writes the picture it takes. */
    public void setOutputPath(String path) {
        outputPath = path;
    }

    /** Opens the camera onto the surface; an IOException when there is no camera to open. */
    public void openDriver(SurfaceHolder holder) throws IOException {
        if (camera == null) {
            camera = Camera.open();
            if (camera == null) {
                throw new IOException("no camera");
            }
            camera.setPreviewDisplay(holder);
            camera.setDisplayOrientation(isPortrait() ? 90 : 0);
        }
    }

    /** Whether the screen is taller than wide. */
    public boolean isPortrait() {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.heightPixels > dm.widthPixels;
    }

    public void closeDriver() {
        if (camera != null) {
            stopPreview();
            camera.release();
            camera = null;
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
     * The next preview frame goes to the handler as the message (its data the frame, arg1 and arg2
     * its width and height).
     */
    public void requestPreviewFrame(final Handler handler, final int message) {
        if (camera == null || !previewing) {
            return;
        }
        camera.setOneShotPreviewCallback(new Camera.PreviewCallback() {
            @Override
            public void onPreviewFrame(byte[] data, Camera cam) {
                Camera.Size size = cam.getParameters().getPreviewSize();
                handler.obtainMessage(message, size.width, size.height, data).sendToTarget();
            }
        });
    }

    /**
     * Takes the next preview frame as the picture: written as JPEG to the output path, then the
     * handler hears PICTURE_SAVED, or PICTURE_FAILED when it could not be written.
     */
    public void requestPreviewFrame(final Handler handler) {
        if (camera == null || !previewing) {
            handler.sendEmptyMessage(PICTURE_FAILED);
            return;
        }
        camera.setOneShotPreviewCallback(new Camera.PreviewCallback() {
            @Override
            public void onPreviewFrame(byte[] data, Camera cam) {
                handler.sendEmptyMessage(savePicture(data, cam) ? PICTURE_SAVED : PICTURE_FAILED);
            }
        });
    }

    private boolean savePicture(byte[] data, Camera cam) {
        if (outputPath == null) {
            return false;
        }
        try {
            Camera.Size size = cam.getParameters().getPreviewSize();
            YuvImage image = new YuvImage(data, ImageFormat.NV21, size.width, size.height, null);
            ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
            image.compressToJpeg(new Rect(0, 0, size.width, size.height), 90, jpeg);
            FileOutputStream out = new FileOutputStream(outputPath);
            try {
                out.write(jpeg.toByteArray());
            } finally {
                out.close();
            }
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /** Focuses, then the handler hears the message again after a pause (to focus once more). */
    public void requestAutoFocus(final Handler handler, final int message) {
        if (camera == null || !previewing) {
            return;
        }
        try {
            camera.autoFocus(new Camera.AutoFocusCallback() {
                @Override
                public void onAutoFocus(boolean success, Camera cam) {
                    handler.sendMessageDelayed(handler.obtainMessage(message, success), AUTO_FOCUS_INTERVAL);
                }
            });
        } catch (RuntimeException e) {
            // a camera without focus
        }
    }

    /** The middle of the screen where codes are read: 3/4 of the shorter side, square. */
    public Rect getFramingRect() {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        int side = Math.min(dm.widthPixels, dm.heightPixels) * 3 / 4;
        int left = (dm.widthPixels - side) / 2;
        int top = (dm.heightPixels - side) / 2;
        return new Rect(left, top, left + side, top + side);
    }

    /** The luminance of a whole preview frame. */
    public PlanarYUVLuminanceSource buildLuminanceSource(byte[] data, int width, int height) {
        return new PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false);
    }
}
