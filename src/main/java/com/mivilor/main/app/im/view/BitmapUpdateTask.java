/*
 * Runs on the UI handler for CropInitTask: it swaps in a new bitmap when one differs from the
 * owner's, fits the view while it is still unscaled, then releases the waiting worker through the
 * latch.
 */
package com.mivilor.main.app.im.view;

import android.graphics.Bitmap;

import java.util.concurrent.CountDownLatch;

final class BitmapUpdateTask implements Runnable {
	final CropInitTask parent;

	final Bitmap newBitmap;

	final CountDownLatch latch;

	BitmapUpdateTask(CropInitTask parent, Bitmap newBitmap,
			CountDownLatch latch) {
		this.parent = parent;
		this.newBitmap = newBitmap;
		this.latch = latch;
	}

	public void run() {
		if (newBitmap != parent.owner.bitmap && newBitmap != null) {
			parent.owner.cropView.replaceImage(newBitmap);
			// The old bitmap is recycled only after cropView holds the replacement, so the view
			// never draws a recycled bitmap.
			parent.owner.bitmap.recycle();
			parent.owner.bitmap = newBitmap;
		}
		if (parent.owner.cropView.getScale() == 1.0f) {
			parent.owner.cropView.zoomToFit();
		}
		latch.countDown();
	}
}
