/*
 * Keeps the activity's currentIndex and "n/total" title in step with the pager and hides a shown
 * title whenever a new page is selected. Scroll callbacks do nothing.
 */
package com.mivilor.showprobuct;

import android.support.v4.view.ViewPager;
import android.view.View;

final class LargerImagePageChangeListener implements ViewPager.OnPageChangeListener {

    LargerImagePageChangeListener(UploadImageLargerImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPageScrollStateChanged(int state) {}

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

    @Override
    public final void onPageSelected(int position) {
        // currentIndex is shared with the delete handler, which removes entries at this index.
        activity.currentIndex = position;
        // The title is 1-based; e.g. page 0 of 3 paths shows "1/3".
        activity.setTitle((1 + activity.currentIndex) + "/" + activity.imagePaths.size());
        if (activity.titleView.isShown()) {
            activity.titleView.startAnimation(activity.fadeInAnim);
            activity.titleView.setVisibility(View.INVISIBLE);
        }
    }

    private final UploadImageLargerImageActivity activity;
}
