/*
 * Background step of setBitmap: posts a BitmapUpdateTask to the UI handler, blocks until it counts
 * down the latch, then runs face detection on this same worker thread.
 */
package com.mivilor.main.app.im.view;

import android.graphics.Bitmap;

import java.util.concurrent.CountDownLatch;

final class CropInitTask implements Runnable {
	final ImageCropper owner;

	CropInitTask(ImageCropper owner) {
		this.owner = owner;
	}

	public void run() {
		CountDownLatch sync = new CountDownLatch(1);
		Bitmap mbitmap = owner.bitmap;
		// The latch makes detection start only after the view holds the bitmap and has been
		// fitted.
		owner.handler.post(new BitmapUpdateTask(this, mbitmap, sync));
		try {
			sync.await();
		} catch (InterruptedException e) {
			throw new RuntimeException(e);
		}
		owner.detectTask.run();
	}
}
