/*
 * Advances the home banner pager by one page and reschedules itself through startAutoRefresh,
 * which forms the auto-play loop.
 */
package com.mivilor.main.app.nativecms.o2o;

/**
 * 滚动条幅自动播放
 * 
 */
final class AutoScrollRunnable implements Runnable {

	final O2OHomeFragment fragment;

	AutoScrollRunnable(O2OHomeFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void run() {
		// With one page or none it stops and does not reschedule.
		if (fragment.gallery.getAdapter().getCount() > 1) {
			int position = fragment.gallery.getCurrentItem();
			fragment.gallery.setCurrentItem(position + 1, true);
			fragment.startAutoRefresh();
		}
	}
}
