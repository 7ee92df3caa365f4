/*
 * Hosts the camera preview surface and ties the shared camera manager's life cycle to the
 * surface's: opening on creation, starting the preview when the size changes, and stopping on
 * destruction. When opening fails, it asks the user to open settings or leave, and both paths
 * finish the hosting activity.
 */
package com.mivilor.main.app.monster.view;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.PixelFormat;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.mivilor.main.app.monster.device.CaptureCallback;
import com.mivilor.main.app.scan.ResourceIds;

/**
 * ClassName: CameraSurfaceView SurfaceView for camera preview
 */
public class CameraSurfaceView extends SurfaceView implements SurfaceHolder.Callback {
    SurfaceHolder holder;
    Context context;
    private CaptureCallback captureCallback;
    /**
     * -1 means open the default camera; any other value is passed to openCameraById.
     */
    int cameraId = -1;

    /**
     * 构造器
     */
    public CameraSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        this.context = context;
        holder = getHolder();
        // A transparent format with push buffers lets the camera's frames be drawn straight into
        // this surface.
        holder.setFormat(PixelFormat.TRANSPARENT);
        holder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        holder.addCallback(this);
    }

    public CameraSurfaceView(Context context) {
        super(context);
        Log.d("CameraSurfaceView", "CameraSurfaceView: ");
        this.context = context;
        holder = getHolder();
        holder.setFormat(PixelFormat.TRANSPARENT);
        holder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        holder.addCallback(this);
    }

    public CameraSurfaceView(Context context, int cameraId) {
        super(context);
        this.context = context;
        holder = getHolder();
        holder.setFormat(PixelFormat.TRANSPARENT);
        holder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        holder.addCallback(this);
        this.cameraId = cameraId;
    }

    /**
     * 使用前置摄像头
     */
    public final void useFrontCamera() {
        // Selects the first front-facing camera, or leaves cameraId unchanged when none exists. It
        // takes effect only if called before the surface is created, because the id is read when
        // the camera opens.
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                this.cameraId = i;
                return;
            }
        }
    }

    /**
     * Must be set before the surface is created, since the callback is handed to the manager at
     * open time.
     */
    public final void setCaptureCallback(CaptureCallback callback) {
        this.captureCallback = callback;
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        Log.i("CameraSurfaceView", "surfaceChanged...");
        // Runs after surfaceCreated has opened the camera, and again on each size change, which
        // restarts the preview.
        CameraManager2.getInstance(context).startPreview(this.holder);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        Log.i("CameraSurfaceView", "surfaceCreated...");
        try {
            if (cameraId == -1) {
                CameraManager2.getInstance(context).openCamera(this.captureCallback);
            } else {
                CameraManager2.getInstance(context).openCameraById(this.captureCallback, cameraId);
            }
        } catch (Exception e) {
            // The dialog's buttons cast context to an Activity, so this view must live in an
            // Activity.
            if (context != null) {
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setTitle(context.getString(ResourceIds.StringRes.app_name));
                builder.setMessage(context.getString(ResourceIds.StringRes.msg_camera_permssion));
                builder.setPositiveButton(ResourceIds.StringRes.monster_setting_text, new SettingsClickListener(this));
                builder.setNegativeButton(ResourceIds.StringRes.monster_cancel_text, new FinishClickListener(this));
                builder.setOnCancelListener(new FinishOnCancelListener(this));
                builder.show();
            }
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        Log.i("CameraSurfaceView", "surfaceDestroyed...");
        // Releases the shared camera so that other screens can open it.
        CameraManager2.getInstance(context).stopCamera();
    }


}
