/*
 * Slides one coupon row back after a swipe: the front layer returns to translation zero while the
 * back layer moves right by the adapter's swipeDistance over 1000 ms, then SlideInEndListener
 * hides it. If the row is scrolled off screen, it instead clears the row's selected state through
 * the list view and refreshes the adapter.
 */
package com.mivilor.ishare;

import com.nineoldandroids.view.ViewPropertyAnimator;

final class SlideInRunnable
    implements Runnable
{

    SlideInRunnable(SelectCouponAdapter adapter, int position, CouponViewHolder holder)
    {
        super();
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    public final void run()
    {
        // Only rows between the first and last visible positions are animated; others are handled
        // through state alone.
        if(position > adapter.listView.getLastVisiblePosition() || position < adapter.listView.getFirstVisiblePosition())
        {
            adapter.listView.setItemSelected(position, Boolean.valueOf(false));
            adapter.notifyDataSetChanged();
            return;
        } else
        {
            adapter.listView.closeItem(position);
            ViewPropertyAnimator.animate(holder.frontLayout).translationX(0.0F).setDuration(1000L).setListener(new SlideInFrontListener(this));
            // For example, with swipeDistance 480 the back layer ends at +480, right of its rest
            // position, before being hidden and reset.
            ViewPropertyAnimator.animate(holder.backLayout).setDuration(1000L).translationX(adapter.swipeDistance).setListener(new SlideInEndListener(this));
            return;
        }
    }

    final SelectCouponAdapter adapter;
    final int position;
    final CouponViewHolder holder;
}
