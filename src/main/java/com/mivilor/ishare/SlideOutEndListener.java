/*
 * Listens to the back layer's slide in SlideOutRunnable: when the slide ends it hides the back
 * layout and returns its translation to zero, so a later animation starts from rest. Cancel,
 * repeat and start events are ignored.
 */
package com.mivilor.ishare;

import android.view.View;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.view.ViewHelper;

final class SlideOutEndListener
    implements Animator.AnimatorListener
{

    SlideOutEndListener(SlideOutRunnable slideOut)
    {
        super();
        this.slideOut = slideOut;
    }

    public final void onAnimationCancel(Animator animator)
    {
    }

    public final void onAnimationEnd(Animator animator)
    {
        slideOut.holder.backLayout.setVisibility(View.GONE);
        ViewHelper.setTranslationX(slideOut.holder.backLayout, 0.0F);
    }

    public final void onAnimationRepeat(Animator animator)
    {
    }

    public final void onAnimationStart(Animator animator)
    {
    }

    final SlideOutRunnable slideOut;
}
