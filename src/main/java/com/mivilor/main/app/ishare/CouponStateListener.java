/*
 * Keeps SelectCouponActivity's per-item OPEN and CLOSE adapter state in step with swipe events
 * from couponListView. onOpened and onClosed record the new state and rebind the list. onMove
 * closes any open items when a swipe starts on a position other than selectedPosition.
 */
package com.mivilor.main.app.ishare;

import com.mivilor.main.core.logging.Logger;

final class CouponStateListener extends SwipeStateAdapter
{

    final SelectCouponActivity activity;

    CouponStateListener(SelectCouponActivity activity)
    {
        super();
        this.activity = activity;
    }

    @Override
    public final void onMove(int i, float f)
    {
        super.onMove(i, f);
        // The item being swiped loses its expanded state first.
        if (activity.adapter.isExpanded(i))
            activity.adapter.setExpanded(i, Boolean.valueOf(false));
        Logger.info((new StringBuilder("position:")).append(i).toString());
        // Runs only when the swipe moves to a new position. For example, with selectedPosition 3,
        // item 3 open and visible, and a swipe at 5: closeItem(3) runs, item 3 is marked CLOSE,
        // and selectedPosition becomes 5.
        if (activity.selectedPosition != i)
        {
            int j = 0;
            do
            {
                if (j >= activity.coupons.size())
                    break;
                if (activity.adapter.getState(j) == SelectCouponAdapter.StateEnum.OPEN)
                {
                    // Only rows on screen have a view to animate closed. Rows off screen are only
                    // marked CLOSE and are drawn closed when rebound.
                    if (j <= activity.couponListView.getLastVisiblePosition() && j >= activity.couponListView.getFirstVisiblePosition())
                        activity.couponListView.closeItem(j);
                    activity.adapter.setState(j, SelectCouponAdapter.StateEnum.CLOSE);
                }
                j++;
            } while (true);
            activity.selectedPosition = i;
        }
    }

    @Override
    public final void onOpened(int i, boolean flag)
    {
        super.onOpened(i, flag);
        activity.adapter.setState(i, SelectCouponAdapter.StateEnum.OPEN);
        // Rebinds every row so the views match the new state.
        activity.adapter.notifyDataSetChanged();
    }

    @Override
    public final void onClosed(int i, boolean flag)
    {
        super.onClosed(i, flag);
        activity.adapter.setState(i, SelectCouponAdapter.StateEnum.CLOSE);
        activity.adapter.notifyDataSetChanged();
    }
}
