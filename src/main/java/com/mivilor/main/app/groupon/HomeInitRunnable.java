/*
 * Runnable that, when run, asks the home activity to refresh its options menu.
 */
package com.mivilor.main.app.groupon;

final class HomeInitRunnable implements Runnable {
	final GrouponHomeActivity activity;

	HomeInitRunnable(GrouponHomeActivity homeactivity) {
		this.activity = homeactivity;
	}

	@Override
	public final void run() {
        GrouponHomeActivity.refreshOptionsMenu(activity);
	}
}
