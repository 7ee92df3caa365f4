package com.mivilor.main.mystore.order;

/**
 * The date wheel of one delivery row of OrderActivity2: while it scrolls, its changes don't refill
 * the period wheel; the end of the scroll does, once.
 */
final class ActivityFlagHolder {
    final OrderActivity2 activity;
    boolean scrolling;

    ActivityFlagHolder(OrderActivity2 activity, byte scrolling) {
        this.activity = activity;
        this.scrolling = scrolling != 0;
    }
}
