/*
 * Page listener that titles the large image activity with the 1-based page number and the image
 * count; e.g. position 0 of 5 images shows "1/5". Scroll callbacks are ignored.
 */
package com.mivilor.main.app.groupon.detail;

import android.support.v4.view.ViewPager;

final class LargeImgPageChangeListener implements ViewPager.OnPageChangeListener {

    LargeImgPageChangeListener(GrouponDetailLargeImgActivity activity) {
        this.activity=activity;
    }

    final GrouponDetailLargeImgActivity activity;


    public void onPageScrollStateChanged(int state) {

    }


    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }


    public void onPageSelected(int position) {
        activity.setTitle((position+1)+"/"+activity.imageUrls.size());
    }
}
