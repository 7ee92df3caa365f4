/*
 * Runnable that returns the detail screen's top picture pager to its first page when it runs.
 */
package com.mivilor.main.app.nativecms.o2o;

final class ResetPagerRunnable implements Runnable {

	final O2OProductDetailActivity activity;
	
	ResetPagerRunnable(O2OProductDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		activity.topPicsView.setCurrentItem(0);
	}
}
