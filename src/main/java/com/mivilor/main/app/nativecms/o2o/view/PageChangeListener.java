package com.mivilor.main.app.nativecms.o2o.view;

import android.support.v4.view.ViewPager;

 final class PageChangeListener implements ViewPager.OnPageChangeListener {
    final O2OProductSummaryLargerImageActivity activity;

    PageChangeListener(O2OProductSummaryLargerImageActivity activity) {
    	this.activity = activity;
    }

    @Override
    public final void onPageScrollStateChanged(int arg0) {}

    @Override
    public final void onPageScrolled(int arg0, float arg1, int arg2) {}

    @Override
    public final void onPageSelected(int arg0) {
        int totalNum = activity.imageUrls.size();
        activity.setTitle((arg0+1)+"/"+totalNum);
        activity.currentIndex=arg0;
    }

}
