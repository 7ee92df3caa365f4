/*
 * Listens to the back layer's slide in SlideInRunnable: when the slide ends it hides the back
 * layout and returns its translation to zero, so a later animation starts from rest. Cancel,
 * repeat and start events are ignored.
 */
package com.mivilor.ishare;

import android.view.View;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.view.ViewHelper;

final class SlideInEndListener
    implements Animator.AnimatorListener
{

    SlideInEndListener(SlideInRunnable slideIn)
    {
        super();
        this.slideIn = slideIn;
    }

    public final void onAnimationCancel(Animator animator)
    {
    }

    public final void onAnimationEnd(Animator animator)
    {
        slideIn.holder.backLayout.setVisibility(View.GONE);
        ViewHelper.setTranslationX(slideIn.holder.backLayout, 0.0F);
    }

    public final void onAnimationRepeat(Animator animator)
    {
    }

    public final void onAnimationStart(Animator animator)
    {
    }

    final SlideInRunnable slideIn;
}
