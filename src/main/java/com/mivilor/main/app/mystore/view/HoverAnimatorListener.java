/*
 * Keeps a HoverView's animating flag in step with a property Animator: start and repeat set it to
 * true, and end or cancel set it to false.
 */
package com.mivilor.main.app.mystore.view;

import android.animation.Animator;

/**
 * 动画事件监听器
 * 
 * 
 */
final class HoverAnimatorListener implements Animator.AnimatorListener {

    /**
     * hover view
     */
    private final HoverView view;

    /**
     * @param view hover view
     */
    HoverAnimatorListener(final HoverView view) {
        // Only the animating field of this view is written, and no other state is kept.
        this.view = view;
    }

    /**
     * 动画取消
     * 
     * @see android.animation.Animator.AnimatorListener#onAnimationCancel(android.animation.Animator)
     */
    @Override
    public void onAnimationCancel(final Animator animation) {
        // A cancelled animation is treated like a finished one, so the flag is cleared here as
        // well as at the end.
        view.animating = false;
    }

    /**
     * 动画结束
     * 
     * @see android.animation.Animator.AnimatorListener#onAnimationEnd(android.animation.Animator)
     */
    @Override
    public void onAnimationEnd(final Animator animation) {
        view.animating = false;
    }

    /**
     * 动画重复
     * 
     * @see android.animation.Animator.AnimatorListener#onAnimationRepeat(android.animation.Animator)
     */
    @Override
    public void onAnimationRepeat(final Animator animation) {
        view.animating = true;
    }

    /**
     * 动画开始
     * 
     * @see android.animation.Animator.AnimatorListener#onAnimationStart(android.animation.Animator)
     */
    @Override
    public void onAnimationStart(final Animator animation) {
        view.animating = true;
    }
}
