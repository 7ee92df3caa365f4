package com.mivilor.main.app.ishare;

import com.nineoldandroids.animation.Animator;

/**
 * Ends the slide of a row whose send failed: once its front layer is back in place, the list is
 * bound again.
 */
final class CouponSlideBackFrontListener implements Animator.AnimatorListener {
    final CouponSlideBackRunnable slideBackRunnable;

    CouponSlideBackFrontListener(CouponSlideBackRunnable couponSlideBackRunnable) {
        slideBackRunnable = couponSlideBackRunnable;
    }

    @Override
    public void onAnimationStart(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        slideBackRunnable.adapter.notifyDataSetChanged();
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }
}
