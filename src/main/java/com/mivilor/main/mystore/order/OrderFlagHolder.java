package com.mivilor.main.mystore.order;

/**
 * The date wheel of one delivery row: while it scrolls, its changes don't refill the period wheel;
 * the end of the scroll does, once.
 */
final class OrderFlagHolder {
    final OrderActivity activity;
    boolean scrolling;

    OrderFlagHolder(OrderActivity activity, byte scrolling) {
        this.activity = activity;
        this.scrolling = scrolling != 0;
    }
}
