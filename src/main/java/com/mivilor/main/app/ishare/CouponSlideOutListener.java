/*
 * Finishes the expand layout's slide-out animation; only the end event does any work.
 */
package com.mivilor.main.app.ishare;

import android.view.View;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.view.ViewHelper;

final class CouponSlideOutListener implements Animator.AnimatorListener {
    final CouponSlideOutRunnable slideOutRunnable;

    CouponSlideOutListener(CouponSlideOutRunnable couponSlideOutRunnable) {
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
        // The expand layout is hidden first, then its translation is put back to 0.
        slideOutRunnable.holder.expandLayout.setVisibility(View.GONE);
        // Without this reset, the layout would keep the +swipeOffset shift from the slide the next
        // time it is shown.
        ViewHelper.setTranslationX(slideOutRunnable.holder.expandLayout, 0);
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }
}
