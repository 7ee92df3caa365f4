package com.mivilor.main.product;

import android.util.Log;

import java.io.IOException;

/**
 * Uploads the photos of the return form off the main thread; the screen hears message 90 when
 * the upload ends (a failed upload is told the same way, with no paths).
 */
final class ReturnTaskRunnable implements Runnable {

	final ProductReturn activity;

	ReturnTaskRunnable(ProductReturn activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		try {
			ProductReturn.uploadPhotos(activity);
		} catch (IOException e) {
			Log.d("upload", "photo upload failed", e);
			activity.handler.sendEmptyMessage(90);
		}
	}
}
