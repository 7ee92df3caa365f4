/*
 * Page listener for a horizontal ViewPager on the product summary screen; it only stores the
 * selected position in the activity's currentPage and ignores scroll progress and state changes.
 */
package com.mivilor.main.app.detail;

import android.support.v4.view.ViewPager;

final class ProductSummaryPageListener implements ViewPager.OnPageChangeListener {
    final ProductSummaryActivity activity;

    ProductSummaryPageListener(final ProductSummaryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrollStateChanged(final int state) {

    }

    @Override
    public void onPageScrolled(final int position, final float positionOffset, final int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(final int position) {
        activity.currentPage = position;
    }
}
