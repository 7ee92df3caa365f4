/*
 * Toggles the crop screen's progress bar from handler messages: what 2000 shows it, 2001 hides it,
 * and any other code does nothing.
 */
package com.mivilor.main.app.im;

import android.os.Handler;
import android.os.Message;
import android.view.View;

final class CropImageHandler
extends Handler {

	final CropImageActivity activity;

	CropImageHandler(final CropImageActivity cropImageActivity) {
		this.activity = cropImageActivity;
	}

	@Override
	public final void handleMessage(Message msg) {
		switch (msg.what) {
			case 2000: {
				this.activity.progressBar.setVisibility(View.VISIBLE);
				break;
			}
			case 2001: {
				// Pending 2000 messages are dropped first, so a show that was posted with a delay
				// cannot make the bar visible again after this hide.
				this.activity.handler.removeMessages(2000);
				this.activity.progressBar.setVisibility(View.INVISIBLE);
				break;
			}
			default: {
				break;
			}
		}
	}

}
