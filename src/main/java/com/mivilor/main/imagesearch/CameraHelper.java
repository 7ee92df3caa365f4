/*
 * Holds one process-wide android.hardware.Camera. init creates the single instance, openCamera
 * attaches the camera to a SurfaceHolder, and requestAutoFocus triggers focus and then a picture;
 * release frees the camera and resets it to null. The previewing flag mirrors preview state, so
 * repeated startPreview or stopPreview calls do nothing. The capture callbacks read
 * pictureCallback and resultHandler, and the captured JPEG goes to imageFile.
 */
package com.mivilor.main.imagesearch;

import android.content.Context;
import android.content.res.Configuration;
import android.hardware.Camera;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.view.SurfaceHolder;
import android.widget.Toast;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Method;

public final class CameraHelper {
	private static CameraHelper instance;
	private final Context context;
	private Camera camera;
	public boolean previewing;
	public File imageFile = null;
	Camera.PictureCallback pictureCallback = new CameraPictureCallback(this);
	Handler resultHandler;

	private CameraHelper(Context context) {
		super();
		this.context = context;
		this.camera = null;
		this.previewing = false;
		this.imageFile = createImageFile();
	}

	public static CameraHelper getInstance() {
		return instance;
	}

	/**
	 * Only the first call creates the instance and later contexts are ignored; getInstance returns
	 * null until this runs.
	 */
	public static void init(Context context) {
		if (instance == null) {
			instance = new CameraHelper(context);
		}
	}

	/**
	 * Uses the same directory and file name as the activity's createTempImageFile, so the saved
	 * picture is the file the activity later decodes through its imageUri.
	 */
	private File createImageFile() {
		File file = null;
		try {
			File path = new File(Environment.getExternalStorageDirectory()
					+ "/yhdtemp/");
			if (!path.exists()) {
				path.mkdirs();
			}
			file = new File(path, "savedLookSearchImage.jpg");
		} catch (Exception e) {
			Toast.makeText(context, "无存储空间可用，请删除设备无用的数据！",
					Toast.LENGTH_LONG).show();
		}
		return file;
	}

	public final String openCamera(SurfaceHolder holder) throws IOException {
		if (camera == null) {
			camera = Camera.open();
			camera.setPreviewDisplay(holder);
			Camera.Parameters params = camera.getParameters();
			// Keeps the current preview size and, when the supported picture-size list is null or
			// contains it, takes pictures at that same size; this is skipped when Build.DEVICE is
			// "mx2".
			if (!Build.DEVICE.equals("mx2")) {
				params.setPreviewSize(params.getPreviewSize().width,
						params.getPreviewSize().height);
				if (params.getSupportedPictureSizes() == null
						|| params.getSupportedPictureSizes().contains(params.getPreviewSize())) {
					params.setPictureSize(params.getPreviewSize().width,
							params.getPreviewSize().height);
				}
			}

			if (Integer.parseInt(Build.VERSION.SDK) >= 8) {
				// setDisplayOrientation is looked up reflectively since it is missing on older APIs
				try {
					Method setOrientation = camera.getClass().getMethod("setDisplayOrientation",
							int.class);
					if (setOrientation != null) {
						setOrientation.invoke(camera, 90);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			} else {
				// Below API 8, orientation goes through string parameters, and rotation is 90 in
				// both portrait and landscape.
				if (context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
					params.set("orientation", "portrait");
					params.set("rotation", 90);
				}
				if (context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
					params.set("orientation", "landscape");
					params.set("rotation", 90);
				}
			}

			camera.setParameters(params);
		}
		return null;
	}

	/**
	 * Does nothing unless a camera is open and previewing; the handler stored here receives
	 * PictureSaveTask's 1 or 2 message.
	 */
	public final void requestAutoFocus(Handler newResultHandler) {
		try {
			if ((camera != null) && previewing) {
				camera.autoFocus(new CameraAutoFocusCallback(this));
				resultHandler = newResultHandler;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public final void release() {
		if (camera != null) {
			camera.release();
			camera = null;
		}
	}

	public final void startPreview() {
		if ((camera != null) && !previewing) {
			camera.startPreview();
			previewing = true;
		}
	}

	public final void stopPreview() {
		if ((camera != null) && previewing) {
			camera.stopPreview();
			previewing = false;
		}
	}
}
