/*
 * Worker-thread half of rotate: posts RotateUiTask to the UI handler and blocks on a latch until
 * it finishes, so BackgroundSaveTask's end message comes after the rotation.
 */
package com.mivilor.main.app.im.view;

import java.util.concurrent.CountDownLatch;

final class RotateTask implements Runnable {
	final ImageCropper owner;

	final float angle;

	RotateTask(ImageCropper owner, float angle) {
		this.owner = owner;
		this.angle = angle;
	}

	@Override
	public void run() {
		CountDownLatch sync = new CountDownLatch(1);
		owner.handler.post(new RotateUiTask(this, sync));
		try {
			sync.await();
		} catch (InterruptedException e) {
			throw new RuntimeException(e);
		}
	}
}
