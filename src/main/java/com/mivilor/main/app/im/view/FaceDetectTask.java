/*
 * Runs Android face detection on a copy of the owner's bitmap shrunk to at most 256 px wide, keeps
 * up to three faces and their count, then posts HighlightInitTask to the UI handler. That task
 * reads these fields, so they hold this run's results.
 */
package com.mivilor.main.app.im.view;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.FaceDetector;

final class FaceDetectTask implements Runnable {

	final ImageCropper owner;

	Matrix matrix;

	float scale = 1F;

	FaceDetector.Face faces[];

	int faceCount;

	FaceDetectTask(ImageCropper owner) {
		this.owner = owner;
		faces = new FaceDetector.Face[3];
	}

	public void run() {
		matrix = owner.cropView.getImageMatrix();
		Bitmap scaledBitmap = null;
		int width = 256;
		scale = 1F;
		if (owner.bitmap == null) {
			scaledBitmap = null;
		} else {
			if (owner.bitmap.getWidth() > width) {
				// e.g. a 1024 px wide bitmap gives scale 0.25; narrower bitmaps keep 1.
				scale = (float) width / owner.bitmap.getWidth();
			}
			Matrix matrixbit = new Matrix();
			matrixbit.setScale(scale, scale);
			scaledBitmap = Bitmap.createBitmap(owner.bitmap, 0, 0,
					owner.bitmap.getWidth(), owner.bitmap.getHeight(),
					matrixbit, true);
		}
		// Inverted to the factor that maps detected coordinates back to full size, 4 in that
		// example.
		scale = 1F / scale;
		if (scaledBitmap != null) {
			FaceDetector detector = new FaceDetector(scaledBitmap.getWidth(),
					scaledBitmap.getHeight(), faces.length);
			faceCount = detector.findFaces(scaledBitmap, faces);
		}
		// createBitmap can return the source itself when nothing changes, so the copy is recycled
		// only when it is a separate bitmap.
		if (scaledBitmap != null && scaledBitmap != owner.bitmap) {
			scaledBitmap.recycle();
		}
		owner.handler.post(new HighlightInitTask(this));
	}
}
