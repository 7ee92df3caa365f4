/*
 * Page listener for the URL gallery: every page selection is stored in currentPage and restarts
 * the 3-second countdown and auto-advance timers, so the full wait begins again on each new page.
 */
package com.mivilor.main;

import android.support.v4.view.ViewPager;

final class RestartPageListener implements ViewPager.OnPageChangeListener {
	final StartupPictureController c;
	RestartPageListener(StartupPictureController startupPictureController) {
		c = startupPictureController;
	}
	@Override
    public void onPageScrollStateChanged(int position) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        c.currentPage = position;
        c.startAutoAdvance();
    }
}
