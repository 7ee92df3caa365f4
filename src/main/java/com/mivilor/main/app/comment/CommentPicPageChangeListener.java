/*
 * Keeps the picture viewer's counter in step with the ViewPager: on each page selection it shows
 * the one-based position over the URL count, so selecting index 2 of 5 URLs shows "3/5". The other
 * callbacks do nothing.
 */
package com.mivilor.main.app.comment;

import android.support.v4.view.ViewPager;

/**
 * 图片页面切换监听器
 *
 */
final class CommentPicPageChangeListener implements ViewPager.OnPageChangeListener {
    final CommentPicAvtivity activity;

    CommentPicPageChangeListener(CommentPicAvtivity commentPicAvtivity) {
        this.activity = commentPicAvtivity;
    }

    @Override
    public final void onPageScrollStateChanged(int i) {
    }

    @Override
    public final void onPageScrolled(int i, float f, int j) {

    }

    @Override
    public final void onPageSelected(int i) {
        activity.counterView.setText((new StringBuilder()).append(i + 1).append("/").append(activity.imageUrls.size()).toString());
    }
}
