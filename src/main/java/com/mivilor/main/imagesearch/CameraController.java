/*
 * Holds the one Camera used by the image search screen as a process-wide singleton: init creates
 * it once, and getInstance returns null until then. openCamera opens the camera and sets the
 * preview size, picture size and a 90-degree orientation. startPreview and stopPreview track the
 * preview state in previewing, and release drops the Camera. autoFocus stores the caller's
 * Handler, which PictureSaver later uses to report the photo saved at savePath.
 */
package com.mivilor.main.imagesearch;

import android.content.Context;
import android.hardware.Camera;
import android.os.Build;
import android.os.Handler;
import android.view.SurfaceHolder;

import java.io.IOException;
import java.lang.reflect.Method;

/**
 * 照相机控制器
 * 
 */
public final class CameraController {
	private static CameraController instance;
	private final Context context;
	private Camera camera;
	/**
	 * Public so callers can clear it. release does not reset it, so callers here stop the preview
	 * before releasing.
	 */
	public boolean previewing;
	public String savePath = null;// 照片保存地址
	Handler handler;
	
	Camera.PictureCallback pictureListener = new PictureListener(this);

	private CameraController(Context context, String savePath) {
		this.camera = null;
		this.previewing = false;
		this.context = context;
		this.savePath = savePath;
	}

	/**
	 * 获取实例
	 * 
	 * @return 实例
	 */
	public static CameraController getInstance() {
		return instance;
	}

	/**
	 * 初始化照相机
	 * 
	 * @param context
	 *            上下文
	 * @param savePath
	 *            图片文件地址
	 */
	public static void init(Context context, String savePath) {
		// Later calls are ignored, so the context and savePath from the first call stay in effect
		// for the life of the process.
		if (instance == null) {
			instance = new CameraController(context, savePath);
		}
	}

	/**
	 * 打开相机
	 * 
	 * @param holder
	 *            交互界面
	 * @return 始终返回null
	 * @throws IOException
	 *             IO异常
	 */
	public final String openCamera(SurfaceHolder holder) throws IOException {
		String str = null;
		// Returns without reconfiguring when a camera is already open.
		if (this.camera != null) {
			return str;
		}

		this.camera = Camera.open();
		this.camera.setPreviewDisplay(holder);

		try {
			Camera.Parameters params = this.camera.getParameters();// 设置照相机参数
			String tempDevice = Build.DEVICE;
			if (!tempDevice.equals("mx2")) {
				// Reapplies the current preview size and also uses it as the picture size; this is
				// skipped on one device model.
				params.setPreviewSize(params.getPreviewSize().width, params.getPreviewSize().height);// 设置预览尺寸
				params.setPictureSize(params.getPreviewSize().width, params.getPreviewSize().height);// 设置保存图片尺寸
			}
			int sdkVersion = android.os.Build.VERSION.SDK_INT;
			if (sdkVersion >= 8) {// 大于8，利用反射设置预览屏幕方向
				Camera tempCamera = this.camera;
				try {
					// Looked up by reflection. If this fails, the trace is printed and the other
					// parameters are still applied.
					Method downPolymorphic = tempCamera.getClass().getMethod("setDisplayOrientation", int.class);
					if (downPolymorphic != null)
						downPolymorphic.invoke(tempCamera, 90);
				} catch (Exception e) {
					e.printStackTrace();
				}

			} else {
				// Orientation 1 is portrait and 2 is landscape; both set rotation to 90.
				if (this.context.getResources().getConfiguration().orientation == 1)
					params.set("rotation", 90);
				if (this.context.getResources().getConfiguration().orientation == 2) {
					params.set("rotation", 90);
				}
			}
			this.camera.setParameters(params);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return str;
	}

	/**
	 * 自动对焦
	 * 
	 * @param handler
	 *            画面处理器
	 */
	public final void autoFocus(Handler handler) {
		try {
			if (this.camera == null || !this.previewing) {
				return;
			}
			this.camera.autoFocus(new AutoFocusListener(this));
			this.handler = handler;
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 释放相机
	 */
	public final void release() {
		if (this.camera == null) {
			return;
		}

		this.camera.release();
		this.camera = null;
	}

	/**
	 * 开始预览
	 */
	public final void startPreview() {
		if ((this.camera == null) || (this.previewing)) {
			return;
		}
		this.camera.startPreview();
		this.previewing = true;
	}

	/**
	 * 停止预览
	 */
	public final void stopPreview() {
		if ((this.camera == null) || (!this.previewing)) {
			return;
		}
		this.camera.stopPreview();
		this.previewing = false;
	}
}
