/*
 * Slides one coupon row back the other way: the front layer returns to translation zero while the
 * back layer moves left by the adapter's swipeDistance over 1000 ms, then SlideOutEndListener
 * hides it. If the row is off screen it only clears the row's selected state, without refreshing
 * the adapter.
 */
package com.mivilor.ishare;

import com.nineoldandroids.view.ViewPropertyAnimator;

final class SlideOutRunnable
    implements Runnable
{

    SlideOutRunnable(SelectCouponAdapter adapter, int position, CouponViewHolder holder)
    {
        super();
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    public final void run()
    {
        if(position > adapter.listView.getLastVisiblePosition() || position < adapter.listView.getFirstVisiblePosition())
        {
            adapter.listView.setItemSelected(position, Boolean.valueOf(false));
            return;
        } else
        {
            adapter.listView.closeItem(position);
            ViewPropertyAnimator.animate(holder.frontLayout).translationX(0.0F).setDuration(1000L).setListener(new SlideOutFrontListener(this));
            // The distance is negated; with swipeDistance 480 the back layer ends at -480, left of
            // its rest position.
            ViewPropertyAnimator.animate(holder.backLayout).setDuration(1000L).translationX(-(float)adapter.swipeDistance).setListener(new SlideOutEndListener(this));
            return;
        }
    }

    final SelectCouponAdapter adapter;
    final int position;
    final CouponViewHolder holder;
}
