/*
 * Keeps the picture pager in step with its activity. Selecting a picture page sets the "n/total"
 * counter and shows that picture's comment. Selecting the page past the last picture asks the
 * activity to load more. Scroll callbacks do nothing.
 */
package com.mivilor.main.app.comment;

import android.support.v4.view.ViewPager;

/**
 * 晒单图片切换：更新页码和图片所属的评价，翻到末尾的提示页时加载下一页
 */
final class ShinePageChangeListener implements ViewPager.OnPageChangeListener {
    final CommentShineActivity activity;

    ShinePageChangeListener(CommentShineActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }

    @Override
    public final void onPageScrolled(int position, float offset, int offsetPixels) {
    }

    @Override
    public final void onPageSelected(int position) {
        // The page after the last picture is the loading / "no more" page.
        if (position < activity.shineImages.size()) {
            // Pages count from 1: position 0 of 12 pictures shows "1/12".
            activity.pageCounter.setText((position + 1) + "/" + activity.shineImages.size());
            activity.showComment(activity.shineImages.get(position).getIndex());
        } else {
            // Reached when position is equal to or greater than the picture count.
            activity.loadNextPage();
        }
    }
}
