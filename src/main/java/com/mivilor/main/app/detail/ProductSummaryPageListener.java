package com.mivilor.main.app.detail;

import android.support.v4.view.ViewPager;

final class ProductSummaryPageListener implements ViewPager.OnPageChangeListener {
    final ProductSummaryActivity activity;

    ProductSummaryPageListener(final ProductSummaryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrollStateChanged(final int arg0) {

    }

    @Override
    public void onPageScrolled(final int arg0, final float arg1, final int arg2) {

    }

    @Override
    public void onPageSelected(final int arg0) {
        // Only selection is tracked. currentPage follows the page the user settled on, and scroll
        // callbacks are ignored.
        activity.currentPage = arg0;
    }
}
