package com.mivilor.ishare;

import com.nineoldandroids.animation.Animator;

/**
 * When the row's front view is back in place, the row is no longer selected and the list is
 * redrawn, as for a row that is off screen.
 */
final class SlideInFrontListener
    implements Animator.AnimatorListener
{
    SlideInFrontListener(SlideInRunnable slideIn)
    {
        super();
        this.slideIn = slideIn;
    }

    public final void onAnimationCancel(Animator animator)
    {
    }

    public final void onAnimationEnd(Animator animator)
    {
        slideIn.adapter.listView.setItemSelected(slideIn.position, Boolean.valueOf(false));
        slideIn.adapter.notifyDataSetChanged();
    }

    public final void onAnimationRepeat(Animator animator)
    {
    }

    public final void onAnimationStart(Animator animator)
    {
    }

    final SlideInRunnable slideIn;
}
