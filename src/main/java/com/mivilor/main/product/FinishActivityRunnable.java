/*
 * Runnable that finishes the given ProductActivitiesActivity when run, so closing that screen can
 * be handed around as a task.
 */
package com.mivilor.main.product;

final class FinishActivityRunnable implements Runnable {
	final ProductActivitiesActivity activity;

	FinishActivityRunnable(ProductActivitiesActivity productActivitiesActivity) {
		activity = productActivitiesActivity;
	}

	public final void run() {
		activity.finish();
	}
}
