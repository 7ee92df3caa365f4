/*
 * When a remaining-time countdown ends, this listener asks the owning adapter's fragment to load
 * its orders again.
 */
package com.mivilor.main.app.mystore;

import com.mivilor.main.app.mystore.view.OrderRemainTimeView;

final class OrderRemainTimeEndListenerB implements OrderRemainTimeView.OnFinishListener {
    final MyOrderFragment.MyOrderAdapter owner;

    OrderRemainTimeEndListenerB(final MyOrderFragment.MyOrderAdapter owner) {
        this.owner = owner;
    }

    @Override
    public final void onFinish() {
        owner.fragment.loadOrders();
    }
}
