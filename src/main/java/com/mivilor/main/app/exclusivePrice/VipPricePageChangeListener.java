/*
 * Reports tracking when a column page is selected. The first page triggers the fragment's
 * sendBrainReport, and any other page calls trackColumnProducts with that position. Scroll
 * progress and scroll state changes are ignored.
 */
package com.mivilor.main.app.exclusivePrice;

import android.support.v4.view.ViewPager;

final class VipPricePageChangeListener implements ViewPager.OnPageChangeListener {

    final VipPriceFragment fragment;

    VipPricePageChangeListener(VipPriceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public final void onPageSelected(int position) {
        if (position == 0) {
            fragment.sendBrainReport();
        } else {
            VipPriceFragment.trackColumnProducts(fragment, position);
        }
    }

    @Override
    public final void onPageScrollStateChanged(int state) {

    }
}
