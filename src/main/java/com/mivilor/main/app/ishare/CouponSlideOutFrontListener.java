package com.mivilor.main.app.ishare;

import com.nineoldandroids.animation.Animator;

/**
 * Ends the slide of a sent row: once its front layer is back in place, the list is bound again,
 * as it is at once for a row out of view.
 */
final class CouponSlideOutFrontListener implements Animator.AnimatorListener {
    final CouponSlideOutRunnable slideOutRunnable;

    CouponSlideOutFrontListener(CouponSlideOutRunnable couponSlideOutRunnable) {
        slideOutRunnable = couponSlideOutRunnable;
    }

    @Override
    public void onAnimationStart(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        slideOutRunnable.adapter.notifyDataSetChanged();
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }
}
