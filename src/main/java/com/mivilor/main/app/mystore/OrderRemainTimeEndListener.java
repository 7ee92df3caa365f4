/*
 * Reloads the fragment's order list when an order's remaining-time countdown view reports that it
 * has finished.
 */
package com.mivilor.main.app.mystore;

import com.mivilor.main.app.mystore.view.OrderRemainTimeView;

final class OrderRemainTimeEndListener implements OrderRemainTimeView.OnFinishListener {
    final MyOrderFragment.MyOrderAdapter owner;

    OrderRemainTimeEndListener(final MyOrderFragment.MyOrderAdapter owner) {
        this.owner = owner;
    }

    @Override
    public final void onFinish() {
        owner.fragment.loadOrders();
    }
}
