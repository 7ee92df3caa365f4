package com.mivilor.ishare;

import com.nineoldandroids.animation.Animator;

/**
 * When the row's front view is back in place, the row is no longer selected, as for a row that is off screen.
 */
final class SlideOutFrontListener
    implements Animator.AnimatorListener
{
    SlideOutFrontListener(SlideOutRunnable slideOut)
    {
        super();
        this.slideOut = slideOut;
    }

    public final void onAnimationCancel(Animator animator)
    {
    }

    public final void onAnimationEnd(Animator animator)
    {
        slideOut.adapter.listView.setItemSelected(slideOut.position, Boolean.valueOf(false));
    }

    public final void onAnimationRepeat(Animator animator)
    {
    }

    public final void onAnimationStart(Animator animator)
    {
    }

    final SlideOutRunnable slideOut;
}
