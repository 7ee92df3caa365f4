/*
 * Rotates the owner's bitmap by the given angle on the UI thread and installs the result with
 * resetImage. It then refocuses the first highlight view and counts down the latch that the worker
 * waits on.
 */
package com.mivilor.main.app.im.view;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import java.util.concurrent.CountDownLatch;

final class RotateUiTask implements Runnable {
	final RotateTask parent;

	final CountDownLatch latch;

	RotateUiTask(RotateTask parent, CountDownLatch latch) {
		this.parent = parent;
		this.latch = latch;
	}

	public void run() {
		try {
			Matrix matrix = new Matrix();
			matrix.setRotate(parent.angle);
			// createBitmap sizes the result to the rotated bounds, so a 90 degree turn swaps width
			// and height.
			Bitmap rotateBitmap = Bitmap.createBitmap(parent.owner.bitmap, 0,
					0, parent.owner.bitmap.getWidth(),
					parent.owner.bitmap.getHeight(), matrix, false);
			parent.owner.bitmap = rotateBitmap;
			parent.owner.cropView.resetImage(rotateBitmap);
			if (parent.owner.cropView.highlightViews.size() > 0) {
				parent.owner.highlightView = parent.owner.cropView.highlightViews.get(0);
				parent.owner.highlightView.focused = true;
			}
		} catch (Exception e) {
		}
		// Outside the try, so the worker is released even when the rotation throws.
		latch.countDown();
	}

}
