/*
 * When run, performs the TouchImageView's long click, but only if the pending flag is still set.
 */
package com.mivilor.main.comment;

/**
 * 长按回调
 * 
 */
final class LongPressRunnable implements Runnable {

	final TouchImageView view;

	LongPressRunnable(TouchImageView view) {
		this.view = view;
	}

	@Override
	public final void run() {
		if (view.longPressPending) {
			// Cleared first, so the long click fires at most once per down.
			view.longPressPending = false;
			view.performLongClick();
		}
	}

}
