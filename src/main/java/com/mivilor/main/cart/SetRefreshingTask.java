/*
 * Runnable that puts the cart's pull-to-refresh view into its refreshing state whenever it runs.
 */
package com.mivilor.main.cart;

final class SetRefreshingTask implements Runnable {

    final CartActivity2 activity;
    SetRefreshingTask(CartActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.refreshScrollView.setRefreshing();
    }
}
