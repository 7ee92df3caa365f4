package com.mivilor.main.start;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowCamera;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

import javax.imageio.ImageIO;

/**
 * Does the device camera's part, which Robolectric's camera leaves out: while the preview runs,
 * the next preview frame goes to a preview callback (NV21, at the preview size) about a frame's
 * time after it is asked for; the face detection that the camera's native library does reports a
 * face where the run or the test says one is (showFace), and nothing else; an auto focus reports
 * itself focused a frame's time after it is asked for; a picture that is taken comes as a JPEG
 * of what is in front of the camera. What is in front of it is given by the run or the test: a
 * code (showCode: drawn with zxing's writer, EAN-13 for a 13-digit product code, Code 128 for
 * other digits, a QR code for other text; upright or turned by a quarter), a picture (showPicture:
 * a picture file held so that it fills the picture taken) or nothing (a plain grey frame). The
 * camera reports that it can detect one face.
 *
 * It also creates the preview surfaces, as the device's window system does once a SurfaceView
 * shows, and destroys them once it is hidden (createSurfaces): Robolectric never calls a
 * SurfaceHolder's callbacks.
 */
@Implements(Camera.class)
public class ShadowDeviceCamera extends ShadowCamera {

    private static final long FRAME_MS = 100L;
    private static final long FACE_REPORT_MS = 200L;

    private static volatile String code;
    private static volatile boolean turned;
    private static volatile Rect face;
    private static volatile java.io.File held;
    private static final Set<SurfaceView> CREATED = Collections.newSetFromMap(new WeakHashMap<SurfaceView, Boolean>());

    @RealObject
    private Camera real;
    private final Handler main = new Handler(Looper.getMainLooper());
    private Camera.FaceDetectionListener faceListener;
    private Camera.PreviewCallback oneShot;
    private boolean detecting;

    /** A code held in front of the camera (null: none). */
    public static void showCode(String text) {
        code = text;
        turned = false;
    }

    /** A code held in front of the camera turned by a quarter (its bars across the frame's width). */
    public static void showTurnedCode(String text) {
        code = text;
        turned = true;
    }

    /** A face in front of the camera, in the camera's face coordinates (-1000 to 1000); null: none. */
    public static void showFace(Rect where) {
        face = where;
    }

    /** A picture file held in front of the camera, filling what it takes (null: none). */
    public static void showPicture(java.io.File picture) {
        held = picture;
    }

    /** Nothing in front of the camera, and no surface created yet. */
    public static void clear() {
        code = null;
        turned = false;
        face = null;
        held = null;
        synchronized (CREATED) {
            CREATED.clear();
        }
    }

    /**
     * Creates the surface of each shown SurfaceView under the root that has none yet, and destroys
     * that of each one hidden since, as a device does (showing it again creates a new one).
     */
    public static void createSurfaces(View root) {
        if (root == null) {
            return;
        }
        if (root instanceof SurfaceView) {
            SurfaceView view = (SurfaceView) root;
            boolean shown = view.isShown();
            synchronized (CREATED) {
                if (shown ? !CREATED.add(view) : !CREATED.remove(view)) {
                    return;
                }
            }
            SurfaceHolder holder = view.getHolder();
            List<SurfaceHolder.Callback> callbacks =
                    new ArrayList<SurfaceHolder.Callback>(shadowOf(view).getFakeSurfaceHolder().getCallbacks());
            if (!shown) {
                for (SurfaceHolder.Callback callback : callbacks) {
                    callback.surfaceDestroyed(holder);
                }
                return;
            }
            for (SurfaceHolder.Callback callback : callbacks) {
                callback.surfaceCreated(holder);
            }
            for (SurfaceHolder.Callback callback : callbacks) {
                callback.surfaceChanged(holder, PixelFormat.RGBX_8888,
                        Math.max(1, view.getWidth()), Math.max(1, view.getHeight()));
            }
        } else if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                createSurfaces(group.getChildAt(i));
            }
        }
    }

    @Implementation
    @Override
    protected Camera.Parameters getParameters() {
        Camera.Parameters parameters = super.getParameters();
        parameters.set("max-num-detected-faces-hw", 1);
        return parameters;
    }

    @Implementation
    @Override
    protected void setOneShotPreviewCallback(final Camera.PreviewCallback callback) {
        super.setOneShotPreviewCallback(callback);
        oneShot = callback;
        if (callback != null) {
            main.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // One frame for the callback, if it still waits and the preview still runs.
                    if (oneShot == callback && isPreviewing() && !isReleased()) {
                        oneShot = null;
                        Camera.Size size = getParameters().getPreviewSize();
                        callback.onPreviewFrame(frame(size.width, size.height), real);
                    }
                }
            }, FRAME_MS);
        }
    }

    @Implementation
    protected void setFaceDetectionListener(Camera.FaceDetectionListener listener) {
        faceListener = listener;
    }

    @Implementation
    protected void startFaceDetection() {
        if (detecting) {
            throw new RuntimeException("Face detection is already running");
        }
        detecting = true;
        main.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!detecting || isReleased()) {
                    return;
                }
                Rect where = face;
                if (where != null && faceListener != null) {
                    Camera.Face found = new Camera.Face();
                    found.rect = new Rect(where);
                    found.score = 100;
                    faceListener.onFaceDetection(new Camera.Face[] {found}, real);
                }
                main.postDelayed(this, FACE_REPORT_MS);
            }
        }, FACE_REPORT_MS);
    }

    @Implementation
    protected void stopFaceDetection() {
        detecting = false;
    }

    @Implementation
    @Override
    protected void autoFocus(Camera.AutoFocusCallback callback) {
        super.autoFocus(callback);
        main.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Focused, unless the focus was cancelled or the camera released meanwhile.
                if (hasRequestedAutoFocus() && !isReleased()) {
                    invokeAutoFocusCallback(true, real);
                }
            }
        }, FRAME_MS);
    }

    @Implementation
    @Override
    protected void takePicture(Camera.ShutterCallback shutter, Camera.PictureCallback raw,
                               Camera.PictureCallback jpeg) {
        if (shutter != null) {
            shutter.onShutter();
        }
        if (jpeg != null) {
            Camera.Size size = getParameters().getPictureSize();
            jpeg.onPictureTaken(picture(size.width, size.height), real);
        }
    }

    @Implementation
    @Override
    protected void release() {
        detecting = false;
        super.release();
    }

    /** What is in front of the camera as an NV21 frame: a code's modules black on white, else grey. */
    static byte[] frame(int width, int height) {
        byte[] nv21 = new byte[width * height * 3 / 2];
        java.util.Arrays.fill(nv21, 0, width * height, (byte) 0x80);
        java.util.Arrays.fill(nv21, width * height, nv21.length, (byte) 0x80);
        boolean quarter = turned;
        BitMatrix matrix = quarter ? code(code, height, width) : code(code, width, height);
        if (matrix != null) {
            // Turned: the code's x runs down the frame, its y across.
            int codeWidth = quarter ? matrix.getHeight() : matrix.getWidth();
            int codeHeight = quarter ? matrix.getWidth() : matrix.getHeight();
            int left = (width - codeWidth) / 2;
            int top = (height - codeHeight) / 2;
            for (int y = 0; y < matrix.getHeight(); y++) {
                for (int x = 0; x < matrix.getWidth(); x++) {
                    int at = quarter ? (top + x) * width + left + y : (top + y) * width + left + x;
                    nv21[at] = matrix.get(x, y) ? (byte) 0x10 : (byte) 0xf0;
                }
            }
        }
        return nv21;
    }

    private static BitMatrix code(String text, int width, int height) {
        if (text == null || text.isEmpty() || width <= 0 || height <= 0) {
            return null;
        }
        boolean digits = text.matches("\\d+");
        BarcodeFormat format = digits && text.length() == 13 ? BarcodeFormat.EAN_13
                : digits ? BarcodeFormat.CODE_128 : BarcodeFormat.QR_CODE;
        int side = Math.min(width, height) * 3 / 4;
        try {
            return format == BarcodeFormat.QR_CODE
                    ? new MultiFormatWriter().encode(text, format, side, side)
                    : new MultiFormatWriter().encode(text, format, width * 3 / 4, height / 3);
        } catch (WriterException e) {
            throw new IllegalArgumentException("can't draw " + text + " as " + format, e);
        }
    }

    /** A picture of what is in front of the camera: the held picture, a face as a light oval where it is, on grey. */
    static byte[] picture(int width, int height) {
        width = Math.max(width, 64);
        height = Math.max(height, 48);
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(new Color(0x80, 0x80, 0x80));
        g.fillRect(0, 0, width, height);
        java.io.File picture = held;
        if (picture != null) {
            try {
                g.drawImage(ImageIO.read(picture), 0, 0, width, height, null);
            } catch (IOException e) {
                throw new IllegalArgumentException("can't read the picture " + picture, e);
            }
        }
        Rect where = face;
        if (where != null) {
            g.setColor(new Color(0xf0, 0xc8, 0xa0));
            int left = (where.left + 1000) * width / 2000;
            int top = (where.top + 1000) * height / 2000;
            g.fillOval(left, top, where.width() * width / 2000, where.height() * height / 2000);
        }
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "jpg", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }
}
