/*
 * UI-thread step of BackgroundSaveTask: sends message 2000 through the task's handler, then counts
 * down the latch so the background task may start.
 */
package com.mivilor.main.app.im.view;

import java.util.concurrent.CountDownLatch;

final class SuccessMessageTask implements Runnable {
	final ImageCropper.BackgroundSaveTask task;

	final CountDownLatch latch;

	SuccessMessageTask(ImageCropper.BackgroundSaveTask task, CountDownLatch latch) {
		this.task = task;
		this.latch = latch;
	}

	public void run() {
		try {
			this.task.handler
					.sendMessage(this.task.handler.obtainMessage(2000));
		} catch (Exception e) {
		}
		// Reached even when sending throws, so the worker thread is never left blocked on the
		// latch.
		latch.countDown();
	}
}
