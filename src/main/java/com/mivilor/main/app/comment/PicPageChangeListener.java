/*
 * Keeps CommentPicAvtivity's right button showing the page counter as the picture pager moves;
 * only page selection is handled.
 */
package com.mivilor.main.app.comment;

import android.support.v4.view.ViewPager;

final class PicPageChangeListener implements ViewPager.OnPageChangeListener {
    final CommentPicAvtivity activity;
    
    PicPageChangeListener(CommentPicAvtivity commentPicAvtivity) {
        activity = commentPicAvtivity;
    }
    
    @Override
    public final void onPageScrollStateChanged(int state) {
    }
    
    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }
    
    @Override
    public final void onPageSelected(int position) {
        // position counts from zero, so the third of five pictures reads 3/5.
        activity.rightButton.setText((new StringBuilder()).append(position + 1).append("/")
                .append(activity.imgUrls.size()).toString());
    }
}
