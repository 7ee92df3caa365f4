/*
 * Closes the clicked row through the list view; CouponItemClickListener posts it with a 200 ms
 * delay after a type 1 tap.
 */
package com.mivilor.ishare;

final class PostClickRunnable
    implements Runnable
{

    PostClickRunnable(CouponItemClickListener listener)
    {
        super();
        this.listener = listener;
    }

    public final void run()
    {
        listener.adapter.listView.closeItem(listener.position);
    }

    final CouponItemClickListener listener;
}
