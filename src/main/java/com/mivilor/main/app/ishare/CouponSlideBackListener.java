/*
 * Finishes the expand layout's slide-back animation; start, repeat and cancel events are ignored.
 */
package com.mivilor.main.app.ishare;

import android.view.View;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.view.ViewHelper;

final class CouponSlideBackListener implements Animator.AnimatorListener {
    final CouponSlideBackRunnable slideBackRunnable;

    CouponSlideBackListener(CouponSlideBackRunnable couponSlideBackRunnable) {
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
        // Once the slide finishes, the expand layout is hidden.
        slideBackRunnable.holder.expandLayout.setVisibility(View.GONE);
        // Its translation returns to 0, so it is not still shifted by -swipeOffset when it is next
        // shown.
        ViewHelper.setTranslationX(slideBackRunnable.holder.expandLayout, 0);
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

}
