/*
 * Tracks a view animation on a HoverView: start and repeat mark it animating, and the first end
 * clears the animation, sets the right margin to lastOffset and marks it idle.
 */
package com.mivilor.main.app.mystore.view;

import android.view.animation.Animation;

/**
 * 动画处理
 * 
 * 
 */
final class HoverAnimationListener implements Animation.AnimationListener {

    /**
     * 缓存hover view
     */
    private final HoverView view;

    /**
     * 动画结束回调的次数
     */
    private int clickCount = 0;

    /**
     * @param view 缓存hover view
     */
    HoverAnimationListener(final HoverView view) {
        this.view = view;
    }

    @Override
    public void onAnimationEnd(final Animation animation) {
        clickCount++;
        // clickCount counts every end callback, so later ends leave the view as it is.
        if (clickCount <= 1) {
            view.clearAnimation();
            HoverView.setMarginRight(view, view.lastOffset);
            view.animating = false;
        }
    }

    @Override
    public void onAnimationRepeat(final Animation animation) {
        view.animating = true;
    }

    @Override
    public void onAnimationStart(final Animation animation) {
        view.animating = true;
    }
}
