/*
 * Page listener for the bitmap gallery: it only records the selected index in the controller's
 * currentPage and, unlike RestartPageListener, leaves the auto-advance timers untouched.
 */
package com.mivilor.main;

import android.support.v4.view.ViewPager;

final class PageSelectedListener implements ViewPager.OnPageChangeListener {
	final StartupPictureController c;
	PageSelectedListener(StartupPictureController startupPictureController) {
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
    }
}
