package com.mivilor.ishare;

/**
 * Closes the clicked row when run from the view's message queue.
 */
final class PostClickRunnable
    implements Runnable
{

    PostClickRunnable(CouponItemClickListener outer)
    {
        super();
        this.outer = outer;
    }

    public final void run()
    {
        outer.adapter.listView.closeItem(outer.position);
    }

    final CouponItemClickListener outer;
}
