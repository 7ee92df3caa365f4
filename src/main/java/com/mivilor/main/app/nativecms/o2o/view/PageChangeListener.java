/*
 * Keeps the larger-image activity's title and current index in step with the pager as the user
 * swipes.
 */
package com.mivilor.main.app.nativecms.o2o.view;

import android.support.v4.view.ViewPager;

 final class PageChangeListener implements ViewPager.OnPageChangeListener {
    final O2OProductSummaryLargerImageActivity activity;

    PageChangeListener(O2OProductSummaryLargerImageActivity activity) {
    	this.activity = activity;
    }

    @Override
    public final void onPageScrollStateChanged(int state) {}

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

    @Override
    public final void onPageSelected(int position) {
        // The title is one-based, so selecting position 2 of 5 images shows 3/5; currentIndex is
        // what the share action reads.
        int totalNum = activity.imageUrls.size();
        activity.setTitle((position+1)+"/"+totalNum);
        activity.currentIndex=position;
    }

}
