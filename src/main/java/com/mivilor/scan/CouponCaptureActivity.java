/*
 * Runs the shared camera decoding loop as a DecodeHost and turns a read code into a coupon gift.
 * The camera opens only once the preview surface exists: onResume opens it at once if the surface
 * is already there, otherwise it registers for surfaceCreated, which opens it. onPause stops the
 * decode loop and closes the camera, so each resume builds a fresh CaptureActivityHandler. The
 * decoded text is read as a user id; a positive id other than the signed-in user's opens
 * SelectCouponActivity with it, and any other text restarts scanning.
 */
package com.mivilor.scan;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.google.zxing.Result;
import com.mivilor.ishare.SelectCouponActivity;
import com.mivilor.main.MainActivity;
import com.mivilor.main.R;
import com.mivilor.scan.camera.CameraManager;
import com.mivilor.util.UserPrefs;

/**
 * 扫一扫 of the coupon-sharing screen: reads a friend's QR code (the friend's user id, as the
 * friend's "ask for coupons" item shows it) and opens the coupons that can be given to that friend.
 * A code that is no other user's id is told and scanning goes on.
 */
public class CouponCaptureActivity extends MainActivity implements SurfaceHolder.Callback, DecodeHost {

    /**
     * Null while the camera is closed; DecodeHandler reads it through getHandler and sends no
     * reply when it is null.
     */
    private CaptureActivityHandler decodeHandler;
    private ViewfinderView viewfinderView;
    /**
     * True between surfaceCreated and surfaceDestroyed, so one surface opens the camera only once.
     */
    private boolean hasSurface;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.coupon_capture);
        initializeView(this);
        setTitle("扫一扫");
        setLeftButton();
        // Called here, before onResume and onPause reach CameraManager.getInstance().
        CameraManager.init(getApplication());
        viewfinderView = (ViewfinderView) findViewById(R.id.viewfinder_view);
    }

    @Override
    protected void onResume() {
        super.onResume();
        SurfaceHolder holder = ((SurfaceView) findViewById(R.id.preview_view)).getHolder();
        // The first resume has no surface yet; later resumes after a pause can reuse a surface
        // that was never destroyed.
        if (hasSurface) {
            initCamera(holder);
        } else {
            holder.addCallback(this);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (decodeHandler != null) {
            // The decode thread is joined and pending answers are removed before the camera driver
            // closes; clearing the field lets the next initCamera build a new handler.
            decodeHandler.quitSynchronously();
            decodeHandler = null;
        }
        CameraManager.getInstance().closeDriver();
    }

    private void initCamera(SurfaceHolder holder) {
        try {
            CameraManager.getInstance().openDriver(holder);
        } catch (Exception e) {
            showToast(R.string.msg_camera_framework_bug);
            finish();
            return;
        }
        // Keeps a second initCamera without a pause in between from starting a second decode
        // thread.
        if (decodeHandler == null) {
            // With null formats and character set, DecodeThread falls back to its default format
            // list.
            decodeHandler = new CaptureActivityHandler(this, null, null);
        }
    }

    @Override
    public Handler getHandler() {
        return decodeHandler;
    }

    @Override
    public void onResultDecoded(Result rawResult, Bitmap barcode) {
        // Stays -1 when the text is not a whole number, such as "12a", so it fails the check below
        // just as "0" or a negative number does.
        long friend = -1L;
        try {
            friend = Long.parseLong(rawResult.getText().trim());
        } catch (NumberFormatException e) {
            // not a user's code
        }
        // Text " 1234 " trims to 1234; it is refused when 1234 is the signed-in user's own id.
        if (friend > 0 && friend != UserPrefs.getInstance().getUserId()) {
            Intent intent = new Intent(this, SelectCouponActivity.class);
            intent.putExtra("receiverUserId", friend);
            startActivity(intent);
            finish();
        } else {
            showToast("这不是好友的求券二维码");
            // After a pause the handler is null and nothing restarts; otherwise restart_preview
            // moves the loop from SUCCESS back to PREVIEW and requests the next frame.
            if (decodeHandler != null) {
                decodeHandler.sendEmptyMessage(R.id.restart_preview);
            }
        }
    }

    @Override
    public void refreshViewfinder() {
        viewfinderView.drawViewfinder();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        if (!hasSurface) {
            hasSurface = true;
            initCamera(holder);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // The next onResume then registers the callback again and waits for a new surface.
        hasSurface = false;
    }
}
