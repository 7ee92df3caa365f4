package com.mivilor.main.app.exclusivePrice;

import android.support.v4.view.ViewPager;

final class VipPricePageChangeListener implements ViewPager.OnPageChangeListener {

    final VipPriceFragment fragment;

    VipPricePageChangeListener(VipPriceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPageScrolled(int arg0, float arg1, int arg2) {
    }

    /**
     * Page 0 only sends the brain report. Every other page goes to the fragment's static handler.
     */
    @Override
    public final void onPageSelected(int position) {
        if (position == 0) {
            fragment.sendBrainReport();
        } else {
            VipPriceFragment.trackColumnProducts(fragment, position);
        }
    }

    @Override
    public final void onPageScrollStateChanged(int arg0) {

    }
}
