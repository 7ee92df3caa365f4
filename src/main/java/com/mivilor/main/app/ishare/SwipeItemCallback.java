/*
 * Contract for reporting a row's swipe offset, open state and animating flag, each keyed by list
 * position.
 */
package com.mivilor.main.app.ishare;

public abstract interface SwipeItemCallback
{
    public abstract void setItemOffset(int position, float offset);

    public abstract void setItemOpen(int position, boolean open);

    public abstract void setItemAnimating(int position, boolean animating);
}
