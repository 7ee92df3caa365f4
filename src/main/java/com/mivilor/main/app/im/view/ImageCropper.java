/*
 * Coordinates cropping for a CropImageView: setBitmap and rotate each start a worker thread
 * through BackgroundSaveTask, which posts a start message, runs a task that hands view work to the
 * UI handler and waits on a latch, then sends an end message. Those tasks write the shared fields
 * bitmap, highlightView and hasFace, and cropAndSave reads them to cut out the highlight box and
 * store the uncropped original. saveBitmap is a standalone JPEG writer into the same RealImage
 * folder.
 */
package com.mivilor.main.app.im.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Environment;
import android.os.Handler;

import com.mivilor.main.app.im.chat.ImageFileUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.CountDownLatch;

public final class ImageCropper {

	/**
	 * External storage root; each ownerId gets RealImage and Thumbnail subfolders beneath it.
	 */
	public static final String ROOT_DIR = Environment
			.getExternalStorageDirectory() + File.separator + "exampleshop"
			+ File.separator + "IM";

	private Context context;

	CropImageView cropView;

	Bitmap bitmap;

	public HighlightView highlightView;

	/**
	 * CropInitTask runs this directly on its worker thread rather than posting it.
	 */
	Runnable detectTask = new FaceDetectTask(this);

	public boolean hasFace;

	Handler handler;

	/**
	 * Set by the first crop, after which cropAndSave returns the full bitmap without cropping
	 * again.
	 */
	public boolean cropped;

	public ImageCropper(Context context, CropImageView cropView, Handler handler) {
		super();
		this.context = context;
		this.cropView = cropView;
		this.cropView.setCropper(this);
		this.handler = handler;
	}

	/**
	 * Returns the saved file's path, or null when the file could not be opened; the image is
	 * always written as JPEG at quality 100, whatever extension fileName carries.
	 */
	public static String saveBitmap(Bitmap bm, String ownerId, String fileName) {
		File realImagePath = new File(ROOT_DIR, ownerId + "/RealImage");
		if (!realImagePath.exists()) {
			realImagePath.mkdirs();
		}
		File f = new File(realImagePath, fileName);

		String filePath = null;
		FileOutputStream fOut = null;
		try {
			fOut = new FileOutputStream(f);
			bm.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
			filePath = f.toString();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} finally {
			if (fOut != null) {
				try {
					fOut.flush();
					fOut.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		return filePath;
	}

	/**
	 * 在一个后台线程里执行任务，开始和结束时向handler发送消息
	 * 
	 * @param message
	 *            显示信息
	 * @param backgroundTask
	 *            后台任务
	 * @param handler
	 *            主线程的handler
	 */
	private void runWithProgress(String message, Runnable backgroundTask,
			final Handler handler) {
		// Each call starts a new thread of its own, with no pool or queue.
		new Thread(new BackgroundSaveTask(message, backgroundTask, handler))
				.start();
	}

	// 裁剪图片，并把原图保存到RealImage目录
	public Bitmap cropAndSave(String ownerId, String fileName) {
		// 初始化
		Bitmap croped = bitmap;

		// 已经裁剪过或没有选框时不再裁剪，返回原图
		if (!cropped && highlightView != null) {
			cropped = true;

			// The source area is cropRect truncated to ints; the output takes drawRect's width and
			// height, so drawBitmap scales that area to the box's drawn size.
			Rect r = new Rect((int) highlightView.cropRect.left,
					(int) highlightView.cropRect.top,
					(int) highlightView.cropRect.right,
					(int) highlightView.cropRect.bottom);

			// 裁剪的边框大小
			int width = highlightView.drawRect.width();
			int height = highlightView.drawRect.height();

			// RGB_565 stores no alpha, at 2 bytes per pixel.
			croped = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
			Canvas canvas = new Canvas(croped);
			Rect dstRect = new Rect(0, 0, width, height);
			canvas.drawBitmap(bitmap, r, dstRect, null);
		}

		ByteArrayOutputStream bStream = new ByteArrayOutputStream();
		// 这里保存的是未裁剪的原图
		bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bStream);
		// The original is encoded to JPEG in memory first, then written in a single call.
		byte[] byteArray = bStream.toByteArray();

		File realImagePath = new File(ROOT_DIR, ownerId + "/RealImage");
		if (!realImagePath.exists()) {
			realImagePath.mkdirs();
		}
		File thumbnailPath = new File(ROOT_DIR, ownerId + "/Thumbnail");
		if (!thumbnailPath.exists()) {
			thumbnailPath.mkdirs();
		}

		File f = new File(thumbnailPath, fileName);
		// The file goes into RealImage under the name ImageFileUtils derives from the Thumbnail
		// path; this method only creates the Thumbnail folder and writes nothing into it.
		File b = new File(realImagePath, ImageFileUtils.getFileName(f
				.toString()));
		FileOutputStream fOut = null;
		try {
			fOut = new FileOutputStream(b);
			fOut.write(byteArray);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (fOut != null) {
				try {
					fOut.flush();
					fOut.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		// 图片裁剪保存后，清除裁剪控件的画框
		cropView.highlightViews.clear();
		// Returns the new cropped bitmap, or the field bitmap itself when no crop ran.
		return croped;
	}


	public void rotate(float angle) {
		// The context is cast to Activity, so the cropper must be built with an Activity context.
		if (!((Activity) context).isFinishing()) {
			runWithProgress("\u52a0\u8f7d\u4e2d,\u8bf7\u7a0d\u5019...",
					new RotateTask(this, angle), handler);
		}
	}
	
	public void setBitmap(Bitmap bitmap){
		// Assigned before the worker starts, so CropInitTask and face detection read the new
		// bitmap.
		this.bitmap = bitmap;
		if (!((Activity) context).isFinishing()) {
			runWithProgress("\u52a0\u8f7d\u4e2d,\u8bf7\u7a0d\u5019...",
					new CropInitTask(this), handler);
		}
	}

	/**
	 * Runs on the worker thread; posting SuccessMessageTask and awaiting its latch makes the start
	 * message go out before the task begins.
	 */
	final class BackgroundSaveTask implements Runnable {
		Handler handler;

		private String fileName;

		private Runnable task;

		public BackgroundSaveTask(String fileName, Runnable doInBackground,
				final Handler handler) {
			this.fileName = fileName;
			this.task = doInBackground;
			this.handler = handler;
		}

		@Override
		public void run() {
			CountDownLatch sync = new CountDownLatch(1);
			this.handler.post(new SuccessMessageTask(this, sync));
			try {
				sync.await();
			} catch (InterruptedException e) {
				throw new RuntimeException(e);
			}
			try {
				task.run();
			} finally {
				// In finally, so message 2001 is sent even when the task throws.
				handler.sendMessage(handler.obtainMessage(2001));
			}
		}
	}

}
