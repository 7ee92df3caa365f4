/*
 * On click, logs the event and asks the order fragment to refresh with the captured order list.
 */
package com.mivilor.main.app.mystore;

final class OrderRefreshClickListener implements android.view.View.OnClickListener {
    final com.mivilor.main.app.mystore.MyOrderFragment.MyOrderAdapter adapter;
    final java.util.List orderList;
    final com.mivilor.main.app.mystore.model.order.MyMobileOrderVo order;
    final int position;

    OrderRefreshClickListener(com.mivilor.main.app.mystore.MyOrderFragment.MyOrderAdapter adapter, com.mivilor.main.app.mystore.model.order.MyMobileOrderVo order, int position, java.util.List orderList) {
        this.adapter = adapter;
        this.order = order;
        this.position = position;
        this.orderList = orderList;
    }

    @Override
    public final void onClick(android.view.View view) {
        // This source check ignores case, and search clicks log the order code together with the
        // one-based position.
        if ("OrderSearch".equalsIgnoreCase(adapter.fragment.source)) {
            com.mivilor.main.app.mystore.statistics.StatsTracker.recordSourceVersion(order.getOrderCode(), position + 1);
        } else {
            // Other sources log tabIndex + 1 with no special cases, so tab -1 logs 0 and tab 4
            // logs 5.
            com.mivilor.main.app.mystore.statistics.StatsTracker.recordCodeResult(adapter.fragment.tabIndex + 1, position + 1);
        }
        // The list captured at construction is passed on; it is not read again from the adapter.
        com.mivilor.main.app.mystore.MyOrderFragment.updateOrderList(adapter.fragment, orderList);
    }
}
