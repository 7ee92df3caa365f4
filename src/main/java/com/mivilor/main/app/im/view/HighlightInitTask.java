/*
 * UI-thread step after face detection: records whether any face was found, then places a centered
 * square crop box covering four fifths of the bitmap's shorter side. It also makes the first
 * highlight view the focused one that cropAndSave uses; face positions do not affect the box.
 */
package com.mivilor.main.app.im.view;

import android.graphics.Rect;
import android.graphics.RectF;

final class HighlightInitTask implements Runnable {
	final FaceDetectTask parent;

	HighlightInitTask(FaceDetectTask parent) {
		this.parent = parent;
	}

	public void run() {
		parent.owner.hasFace = parent.faceCount > 0;
		HighlightView hv = new HighlightView(parent.owner.cropView);
		final int width = parent.owner.bitmap.getWidth();
		final int height = parent.owner.bitmap.getHeight();

		Rect imageRect = new Rect(0, 0, width, height);

		// e.g. a 1000x600 bitmap gives cropWidth 480, x 260 and y 60.
		int cropWidth = Math.min(width, height) * 4 / 5;

		int x = (width - cropWidth) / 2;
		int y = (height - cropWidth) / 2;
		RectF cropRect = new RectF(x, y, x + cropWidth, y + cropWidth);

		hv.setup(parent.matrix, imageRect, cropRect, false);
		parent.owner.cropView.addHighlightView(hv);
		parent.owner.cropView.invalidate();
		if (parent.owner.cropView.highlightViews.size() > 0) {
			parent.owner.highlightView = parent.owner.cropView.highlightViews.get(0);
			parent.owner.highlightView.focused = true;
		}
	}
}
